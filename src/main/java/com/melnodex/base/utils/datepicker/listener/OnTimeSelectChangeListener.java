/*
 * Callback receiving the new Date whenever the time selection changes.
 */
package com.melnodex.base.utils.datepicker.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
