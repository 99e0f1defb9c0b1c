// Stand-in for GSYVideoPlayer (not served by any registry): names the system MediaPlayer engine.
package com.shuyu.gsyvideoplayer.player;

/**
 * Empty: unlike the library's class, it creates and drives no MediaPlayer.
 */
public class SystemPlayerManager implements IPlayerManager {
}
