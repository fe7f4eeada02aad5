/*
 * Immutable event that pairs a type string with a show flag.
 */
package com.melnodex.base.model;

/**
 * 告警条事件：Warningget_Data 重新拉取未读告警，Warningget_update 列表已更新，Warningget_close 关闭告警条；
 * 其他情况按 isShow 显示或隐藏告警条（默认显示）
 */
public class WarningShowMode {
    private final String type;
    private final boolean show;

    /**
     * The one-argument form fills the show flag with true.
     */
    public WarningShowMode(String type) {
        this(type, true);
    }

    public WarningShowMode(String type, boolean show) {
        this.type = type;
        this.show = show;
    }

    public String getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
