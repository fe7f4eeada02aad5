package com.melnodex.base.utils.datepicker.adapter;

/**
 * 滚轮数据Adapter
 */
public interface WheelAdapter<T> {
    /**
     * @return Item数目
     */
    int getItemsCount();

    /**
     * 通过索引获取Item
     *
     * @param index 索引
     * @return Item
     */
    T getItem(int index);

    /**
     * 获取Item索引
     *
     * @param o Item
     * @return 索引
     */
    int indexOf(T o);
}
