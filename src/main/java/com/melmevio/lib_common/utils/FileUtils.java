package com.melmevio.lib_common.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return the file at filePath, or null when the path is empty or names no file
     */
    public static File getFileFromPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        // A directory or a path that does not exist also gives null, because isFile is false for
        // both.
        return file.isFile() ? file : null;
    }
}
