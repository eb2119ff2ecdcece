/*
 * Serializable record for one gallery album. It is passed whole between screens as an Intent
 * extra, and its fields stay strings as they were parsed from JSON.
 */
package com.prisanex.vipfun.entity;

import java.io.Serializable;

public class GalleryItem implements Serializable {
    public String id;
    public String title;
    public String imgUrl;
    public String imgWidth;
    public String imgHeight;
    public String totalReward;
    public String isReward;
    public String totalPeopleReward;
}
