/*
 * Plain holder for one album image's URL and size, filled by JSON parsing.
 */
package com.prisanex.vipfun.entity;

public class Image {
    public String imgUrl;
    public String imgWidth;
    public String imgHeight;
}
