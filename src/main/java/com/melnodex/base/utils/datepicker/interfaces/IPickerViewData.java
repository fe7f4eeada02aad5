package com.melnodex.base.utils.datepicker.interfaces;

/**
 * Items implementing this supply the text shown on the wheel.
 */
public interface IPickerViewData {

    /**
     * 请在JavaBean中重写此方法，或者是实现IPickerViewData接口
     * 当然你也可以不这么做
     *
     * @return the text of item displayed
     */
    String getPickerViewText();
}
