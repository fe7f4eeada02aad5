/*
 * Callback receiving the chosen Date and the view that confirmed it.
 */
package com.melnodex.base.utils.datepicker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
