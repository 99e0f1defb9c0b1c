// Stand-in for AndroidVideoCache (not served by any registry): where the video cache keeps its files.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** "video-cache" in the external cache directory, or in the internal one when there is none. */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, "video-cache");
    }
}
