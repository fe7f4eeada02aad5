/*
 * Plain holder for one dialog entry: resource id, text, drawable and click listener.
 */
package com.melnodex.base.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogItem {
    public int resourceId;
    public CharSequence text;
    public Drawable drawable;
    public View.OnClickListener listener;
}
