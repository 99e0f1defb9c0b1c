// Stand-in for GSYVideoPlayer (not served by any registry): records the chosen playback engine.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        // Only stored; the library's getPlayManager builds the engine from it.
        sPlayManager = playManager;
    }
}
