/*
 * Helpers that attach an inflated or existing view to a container so it fills the container, set a
 * vertical list layout on a RecyclerView, and read the screen width in pixels.
 */
package com.melnodex.base.utils;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class ViewUtils {

    public static void addViewToLayout(LayoutInflater inflater, @LayoutRes int resource,
            ViewGroup targetView) {
        // With a null root the layout's own root layout params are dropped, which is why the
        // overload below sets explicit MATCH_PARENT params.
        View inflate = inflater.inflate(resource, null);
        addViewToLayout(inflate, targetView);
    }

    public static void addViewToLayout(View view, ViewGroup targetView) {
        // RelativeLayout params are used whatever the container type, sizing the view to fill its
        // parent both ways.
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        // With a null target the params are still applied to the view, but it is not attached to
        // anything.
        if(targetView != null) {
            targetView.addView(view);
        }
    }

    public static void initVerticalLinearRecyclerView(Context context, RecyclerView recyclerView) {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Reads the default display's metrics, so the width is for the current orientation in
        // physical pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
