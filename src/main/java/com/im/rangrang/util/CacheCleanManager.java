/*
 * Measures and deletes files under the app's cache folders. getCacheSize adds the recursive size
 * of the internal folder and, only when external storage is mounted, of the external one, then
 * formats the total in binary units. Each clean method empties one folder and keeps the folder
 * itself.
 */
package com.im.rangrang.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sizes and empties the app's cache folders (internal cacheDir and the external cache dir).
 */
public class CacheCleanManager {

    /**
     * 缓存大小（内部缓存 + 外部缓存），如 "0B"、"1.25MB"
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除内部缓存 /data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteFolderContents(context.getCacheDir());
    }

    /**
     * 清除外部缓存 /sdcard/Android/data/包名/cache
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFolderContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the folder cannot be read, which counts as 0 bytes.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有文件，保留目录本身
     */
    private static void deleteFolderContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete cannot remove a non-empty folder;
                // a delete that fails is ignored and the file stays.
                deleteFolderContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is TB; for example 1310720
        // bytes gives 1280 KB, then 1.25 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to two places, so 1024 bytes shows as 1.00KB.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
