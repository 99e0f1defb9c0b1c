// Stand-in for GSYVideoPlayer (not served by any registry): the render type; only the texture
// renderer exists here.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;

    public static int getRenderType() {
        // Fixed here; the library returns a render type set through setRenderType.
        return TEXTURE;
    }
}
