package com.melnodex.module.fishingboat.model;

/**
 * 海康监控配置（configure/getHikvision）；应用中没有读取它的地方。
 */
public class HikvisionModel {
}
