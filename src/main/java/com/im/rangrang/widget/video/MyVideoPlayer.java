/*
 * Extends the library's standard player with its own layout, a caller-supplied gesture detector
 * and two optional callbacks: one fired after a long press and one fired whenever the top control
 * bar is shown or hidden. The thumbnail cover is kept out of the base class's generic hide path
 * and is hidden here instead, from the surface callbacks. With texture rendering it waits for a
 * surface update; otherwise it goes as soon as the surface exists.
 */
package com.im.rangrang.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.im.rangrang.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    @Override
    public int getLayoutId() {
        return R.layout.view_my_video_player;
    }

    public MyVideoPlayer(Context context) {
        this(context, null);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    /**
     * Replaces the inherited gestureDetector field with a detector built by the caller.
     */
    public void setGesture(final GestureDetector mGesture) {
        this.gestureDetector = mGesture;
    }

    @Override
    protected void touchLongPress(MotionEvent e) {
        super.touchLongPress(e);
        // The base long-press handling runs first; the listener is optional and is skipped while
        // unset.
        if (longClickListener != null) {
            longClickListener.onLongClick();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once the surface reports an update, the cover is hidden here, because setViewShowState
        // below refuses to hide it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /* 设置控件的状态  是否显示*/
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Only changes to the top container are reported, as a boolean: true for VISIBLE, false
        // for INVISIBLE or GONE.
        if (view == mTopContainer) {
            if (changeUIListener != null) {
                changeUIListener.onChangeUI(visibility == VISIBLE);
            }
        }
        // Requests to hide the thumbnail cover are dropped, so only this class's surface callbacks
        // can hide it; showing the cover, and every other view, still goes to the base class.
        if (view != mThumbImageViewLayout || visibility == VISIBLE) {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE the cover is hidden as soon as the surface exists;
        // with TEXTURE it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE && mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    public interface LongClickListener {
        void onLongClick();
    }

    private LongClickListener longClickListener;
    private ChangeUIListener changeUIListener;

    public void setChangeUIListener(ChangeUIListener changeUIListener) {
        this.changeUIListener = changeUIListener;
    }

    public interface ChangeUIListener {
        void onChangeUI(boolean isShow);
    }


    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


}
