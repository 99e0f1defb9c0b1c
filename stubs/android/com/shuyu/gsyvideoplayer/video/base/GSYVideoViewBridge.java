// Stand-in for GSYVideoPlayer (not served by any registry): what a player asks of its video manager.
package com.shuyu.gsyvideoplayer.video.base;

/**
 * The library's bridge declares many more player calls than isCacheFile.
 */
public interface GSYVideoViewBridge {

    /** Whether the current video is played from the local video cache. */
    boolean isCacheFile();
}
