/*
 * Single-method callback that receives a View so it can be customised.
 */
package com.melnodex.base.utils.datepicker.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);

}
