/*
 * Builds a File under the app-specific external files directory, or under internal storage when
 * getExternalFilesDir returns null, creating the folder and an empty file first.
 */
package com.melnodex.base.utils.lgi;

import com.melnodex.base.utils.AppManager;

import java.io.File;
import java.io.IOException;

/**
 * 文件存放位置
 */
public final class FileManage {

    private FileManage() {
    }

    /**
     * 应用外部文件目录（不可用时为内部文件目录）下 dirName/fileName，目录不存在时创建
     */
    public static File getSaveFile(String dirName, String fileName) {
        File root = AppManager.getApp().getExternalFilesDir(null);
        if (root == null) {
            root = AppManager.getApp().getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            // 先建好空文件：下载时只在文件不存在时 mkdirs
            file.createNewFile();
        } catch (IOException e) {
            // A failure to create the file is only printed, and the File is returned anyway.
            e.printStackTrace();
        }
        return file;
    }
}
