/*
 * No-argument callback, invoked when the selected time changes, by its name.
 */
package com.melnodex.base.utils.datepicker.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
