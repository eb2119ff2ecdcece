/*
 * Runs one-time actions keyed by name, recording each key as true in the private "once"
 * preferences file. It also adds full-screen guide images over the layout that holds the
 * guide_anchor view. showOnce uses the preferences taken from the Context given to the
 * constructor. showGuide is static and works from an Activity's decor view.
 */
package com.prisanex.vipfun.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prisanex.vipfun.R;

public class OnceGuide {

    SharedPreferences prefs;
    Context context;

    public OnceGuide(Context context) {
        prefs = context.getSharedPreferences("once", Context.MODE_PRIVATE);
        this.context = context;
    }



    public void showOnce(String key, OnFirstRunCallback callback) {
        boolean used = prefs.getBoolean(key, false);
        // The callback runs before the key is saved, so if it throws, the key stays unset and the
        // next call runs it again.
        if(!used) {
            callback.onFirstRun();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, true);
            editor.apply();
        }
    }

    public static void showGuide(Activity activity, int res) {
        View view = activity.getWindow().getDecorView().findViewById(R.id.guide_anchor);
        if(view == null) {
            Logger.logInfo("view == null");
        } else {
            Logger.logInfo("add guide !!!");
            ViewParent viewParent = view.getParent();
            // The overlay is added only when the anchor's parent is a FrameLayout; otherwise
            // nothing is shown.
            if(viewParent instanceof FrameLayout) {
                Logger.logInfo("viewParent instanceof FrameLayout");
                FrameLayout container = (FrameLayout) viewParent;
                ImageView iv = new ImageView(activity);
                iv.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageResource(res);
                iv.setOnTouchListener(new GuideDismissListener(container, iv));
                container.addView(iv);
            }
        }
    }
}
