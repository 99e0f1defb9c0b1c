// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry): a FrameLayout
// that inflates the subclass's layout and finds its parts by the library's ids (thumb, layout_top,
// layout_bottom, back, fullscreen). A tap shows or hides the top and bottom bars, a long press goes
// to touchLongPress, the cover goes into the thumb container. Video playback is a device feature
// and is not done here: setUp/startPlayLogic/onVideoPause/onVideoResume keep no player.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected GestureDetector gestureDetector;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected String mUrl;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library inflates its standard layout by default; here getLayoutId gives 0, so unless
        // a subclass overrides it nothing is inflated and the lookups below find nothing.
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mThumbImageViewLayout = findViewById(id("thumb"));
        mTopContainer = findViewById(id("layout_top"));
        mBottomContainer = findViewById(id("layout_bottom"));
        mBackButton = findViewById(id("back"));
        mFullscreenButton = findViewById(id("fullscreen"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The library also toggles its other controls and hides them after a delay; here a
                // tap only flips these two bars, with no timeout.
                int visibility = mTopContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                setViewShowState(mTopContainer, visibility);
                setViewShowState(mBottomContainer, visibility);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /** The layout to inflate; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void setViewShowState(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Keeps only the url and always returns true; cacheWithPlay and title are ignored, where
        // the library sets up caching and the title.
        mUrl = url;
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(-1, -1));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Playback would start here; no player exists in this stand-in. */
    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /** Called by a player when playback ends; never here. */
    public void onAutoCompletion() {
    }

    /** Called by a renderer when its surface is ready or drew a frame; no renderer exists here. */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    /** Swipe seeking / volume / brightness gestures, which need a player. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    /** Rotation to full screen follows the device orientation; no full screen here. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
    }

    /** Playback events; none are sent here. */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    }
}
