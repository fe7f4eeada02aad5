package com.melnodex.module.home.model;

/**
 * 打卡记录列表项（item_clock_in 不绑定任何字段）。
 */
public class ClockInModel {
}
