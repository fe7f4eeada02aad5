/*
 * Two monitoring modes, live preview and remote playback, each carrying a display label returned
 * by getValue.
 */
package com.melnodex.module.fishingboat.model;

public enum  MonitorType {
    preview("实时预览"),
    remote_playback("远程回放");

    private String value;

    public String getValue() {
        return value;
    }

    MonitorType(String value) {
        this.value = value;
    }
}
