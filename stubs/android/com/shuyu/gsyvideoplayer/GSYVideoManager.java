// Stand-in for GSYVideoPlayer (not served by any registry): the video manager. Nothing is played
// here, so no video is ever played from the cache.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    @Override
    public boolean isCacheFile() {
        return false;
    }
}
