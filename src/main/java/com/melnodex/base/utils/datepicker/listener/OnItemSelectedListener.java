package com.melnodex.base.utils.datepicker.listener;

/**
 * Interface definition for a callback to be invoked
 * when an wheel item is selected.
 */
public interface OnItemSelectedListener {
    /**
     * Callback method to be invoked when an item in this view has been
     * selected.
     *
     * @param index the item index
     */
    void onItemSelected(int index);
}
