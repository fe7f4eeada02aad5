package com.melnodex.base.model;

/**
 * 告警条事件：Warningget_Data 重新拉取未读告警，Warningget_update 列表已更新，Warningget_close 关闭告警条
 */
public class WarningShowMode {
    private final String type;

    public WarningShowMode(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
