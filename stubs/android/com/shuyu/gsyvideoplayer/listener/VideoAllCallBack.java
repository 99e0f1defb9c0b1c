// Stand-in for GSYVideoPlayer (not served by any registry): the type of the playback event
// listener. Nothing is played here, so no event is sent.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's listener declares event methods such as onPrepared and onAutoComplete; this one
 * declares none.
 */
public interface VideoAllCallBack {
}
