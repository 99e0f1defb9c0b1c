// Stand-in for GSYVideoPlayer (not served by any registry): the type of a playback engine. No
// engine plays anything here.
package com.shuyu.gsyvideoplayer.player;

/**
 * The library's interface declares engine calls such as start and pause; this one declares none.
 */
public interface IPlayerManager {
}
