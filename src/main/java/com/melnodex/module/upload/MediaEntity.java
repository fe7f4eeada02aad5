/*
 * Serializable pair of a file path and its suffix, with plain getters and setters and no checks on
 * either value.
 */
package com.melnodex.module.upload;

import java.io.Serializable;

public class MediaEntity implements Serializable{
    //文件地址
    private String filePath;
    //文件后缀
    private String sufPath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSufPath() {
        return sufPath;
    }

    public void setSufPath(String sufPath) {
        this.sufPath = sufPath;
    }
}
