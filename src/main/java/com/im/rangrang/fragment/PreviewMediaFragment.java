/*
 * Full-screen preview page for one image or video, shown inside a PreviewMediaDialog pager.
 * onViewCreate chooses the image or the video player as the drag target, loads the media, and
 * wires download, long-press save and tap-to-close. A vertical drag moves and shrinks the target,
 * fades the dialog background and locks the pager. On release, a drag past 100dp closes the
 * dialog; a shorter one animates the target back. Video starts in lazyInit and pauses and resumes
 * with the fragment. The caller sets parentDialog, and may set placeholder and hideDownload,
 * before the view is created, because onViewCreate and its listeners read them.
 */
package com.im.rangrang.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.florent37.viewanimator.ViewAnimator;
import com.im.rangrang.GlideApp;
import com.im.rangrang.base.BaseNoVmFragment;
import com.im.rangrang.databinding.FragmentPreviewMediaBinding;
import com.im.rangrang.model.ImageInfoModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.widget.PreviewConstraintLayout;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;
import com.im.rangrang.widget.dialog.SaveImgBottomSheet;

import java.lang.ref.WeakReference;

import sdt.library.common.util.CViewUtil;

public class PreviewMediaFragment extends BaseNoVmFragment<FragmentPreviewMediaBinding> implements View.OnClickListener {
    /**
     * Read from the "data" argument in getBundle; its isVideo flag decides image or video handling
     * at every later step.
     */
    private ImageInfoModel imageInfoModel;
    /**
     * 图片复用，预览图分两个界面展示
     */
    public Drawable placeholder;
    /**
     * Held weakly, and each use checks get() for null; the reference itself must be set before any
     * tap or drag reaches a listener.
     */
    public WeakReference<PreviewMediaDialog> parentDialog;

    /**
     * When true, the download button stays GONE, no long-press save is wired for image or video,
     * and the video overlay callback leaves the button alone.
     */
    public boolean hideDownload;
    /**
     * The vertical drag distance at which the target shrinks to scale 0; it is set to 800dp in
     * onViewCreate.
     */
    private int maxDragDis;


    public static PreviewMediaFragment newInstance(ImageInfoModel model) {
        PreviewMediaFragment fragment = new PreviewMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentPreviewMediaBinding getLayoutView() {
        return FragmentPreviewMediaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        imageInfoModel = (ImageInfoModel) bundle.getSerializable("data");
    }

    @Override
    protected void onViewCreate() {
        maxDragDis = CViewUtil.dp2px(mContext, 800);
        if (hideDownload) {
            mBinding.btnDownload.setVisibility(View.GONE);
        } else {
            mBinding.btnDownload.setOnClickListener(this);
        }
        // The single view the drag gesture moves and scales: the video player for a video, ivImage
        // otherwise.
        View scaleView;
        if (imageInfoModel.isVideo()) {
            scaleView = mBinding.videoPlayer;
            loadVideo();
            if (!hideDownload) {
                // The video save sheet also receives the player, unlike the image sheet.
                mBinding.videoPlayer.setLongClickListener(() -> new SaveImgBottomSheet(mContext,imageInfoModel.getUrl(), mBinding.videoPlayer).show());
            }
        } else {
            scaleView = mBinding.ivImage;
            loadImage();
            mBinding.ivImage.setOnClickListener(v -> {
                if (parentDialog.get() != null) {
                    parentDialog.get().dismiss();
                }
            });
            if (!hideDownload) {
                mBinding.ivImage.setOnLongClickListener(view -> {
                    new SaveImgBottomSheet(mContext,imageInfoModel.getUrl()).show();
                    // Returning false leaves the long press unconsumed.
                    return false;
                });
            }
        }
        mBinding.getRoot().setMyDragListener(new PreviewConstraintLayout.MyDragListener() {
            @Override
            public void onVerticalDrag(float dx, float dy) {
                // Video always follows the drag; an image follows only at scale 1, so a drag on a
                // zoomed image pans it instead of dismissing (the served PhotoViewAttacher has no
                // isScaling(); a pinch leaves scale 1 at its first step).
                if (scaleView == mBinding.videoPlayer || mBinding.ivImage.getScale() == 1) {
                    // Marks that this drag moved the target; onDragFinish returns early if it was
                    // never set, as for a drag on a zoomed image.
                    mBinding.getRoot().setInterceptDrag(true);
                    scaleView.setTranslationX(scaleView.getTranslationX() + dx);
                    scaleView.setTranslationY(scaleView.getTranslationY() + dy);

                    // Scale falls linearly with vertical offset and is clamped to the range 0 to
                    // 1. With maxDragDis at 800dp, a 200dp offset gives 1 - 0.25 = 0.75, and 800dp
                    // or more gives 0.
                    float scale = Math.max(Math.min(1 - Math.abs(scaleView.getTranslationY() / maxDragDis), 1), 0);

                    scaleView.setScaleX(scale);
                    scaleView.setScaleY(scale);

                    if (parentDialog.get() != null) {
                        // Pager swiping is turned off during the drag so that horizontal movement
                        // does not change pages.
                        parentDialog.get().viewPager.setUserInputEnabled(false);
                        View parentView = parentDialog.get().getView();
                        if (parentView != null) {
                            // The background alpha is 255 times scale cubed, so the background
                            // fades faster than the image shrinks. At scale 0.75, 255 × 0.421875
                            // truncates to 107, hex 6b, giving #6b000000. A single hex digit gets
                            // a leading 0 so the color keeps eight digits.
                            String alphaHex = Integer.toHexString((int) (255 * scale * scale * scale));
                            if (alphaHex.length() == 1) {
                                alphaHex = "0" + alphaHex;
                            }
                            parentView.setBackgroundColor(Color.parseColor("#" + alphaHex + "000000"));
                        }
                    }
                }
            }

            @Override
            public void onDragFinish(float overDis) {
                if (!mBinding.getRoot().isInterceptDrag()) {
                    return;
                }
                // Past 100dp the dialog closes. Otherwise the pager is re-enabled, the target
                // animates back to offset 0 and scale 1 over 200ms, and the background returns to
                // opaque black.
                if (overDis > CViewUtil.dp2px(mContext, 100)) {
                    if (parentDialog.get() != null) {
                        parentDialog.get().dismiss();
                    }
                } else {
                    if (parentDialog.get() != null) {
                        parentDialog.get().viewPager.setUserInputEnabled(true);
                    }
                    ViewAnimator.animate(scaleView)
                            .translationX(scaleView.getTranslationX(), 0)
                            .translationY(scaleView.getTranslationY(), 0)
                            .scale(1)
                            .duration(200)
                            .start();
                    if (parentDialog.get() != null) {
                        View parentView = parentDialog.get().getView();
                        if (parentView != null) {
                            parentView.setBackgroundColor(Color.BLACK);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Playback starts only here, when the base class runs the lazy init, not at view creation.
        if (imageInfoModel.isVideo()) {
            mBinding.videoPlayer.startPlayLogic();
        }
    }

    private void loadImage() {
        mBinding.videoPlayer.setVisibility(View.GONE);

        int width = CViewUtil.getScreenWidth(mContext);
        // Asks for a copy resized to the screen width rather than the full-size file.
        String url = CViewUtil.getResizeUrl(imageInfoModel.getUrl(), width, 90);
        //设置缩放倍数
        if (imageInfoModel.getWidth() > 0) {
            //如果是长图(宽高比大于5)
            int scale = imageInfoModel.getHeight() / imageInfoModel.getWidth();
            if (scale > 5) {
                mBinding.ivImage.setMaximumScale(scale);
            }
        }
        if (placeholder != null) {
            // With a placeholder the view shows it at once and no progress view appears;
            // onLoadCleared is empty, so the view keeps whatever drawable it holds.
            GlideApp.with(mContext).load(url).placeholder(placeholder).into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    mBinding.ivImage.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mBinding.ivImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            // Without a placeholder the progress view is shown, and it is hidden again on success
            // or failure.
            mBinding.progressView.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mBinding.progressView.setVisibility(View.GONE);
                    mBinding.ivImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    mBinding.progressView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 加载视频
     */
    private void loadVideo() {
        mBinding.ivImage.setVisibility(View.GONE);
        mBinding.videoPlayer.setVisibility(View.VISIBLE);
        // The player is set up from the same URL that the save and download actions use.
        mBinding.videoPlayer.setUp(imageInfoModel.getUrl(), true, "");
        mBinding.videoPlayer.setIsTouchWiget(false);
        mBinding.videoPlayer.setIsTouchWigetFull(false);
        //增加封面
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The cover image is loaded from the video URL itself through ImageLoaderUtil.
        mBinding.videoPlayer.setThumbImageView(imageView);
        ImageLoaderUtil.loadUrl(mContext, imageInfoModel.getUrl(), imageView);

        // The player's back button closes the whole dialog, as a tap on an image does.
        mBinding.videoPlayer.getBackButton().setOnClickListener(v -> {
            if (parentDialog.get() != null) {
                parentDialog.get().dismiss();
            }
        });
        // The download button follows the player's control overlay: VISIBLE while changeUI is
        // true, INVISIBLE otherwise; with hideDownload it stays GONE.
        mBinding.videoPlayer.setChangeUIListener(changeUI -> {
            if (hideDownload) {
                return;
            }
            if (changeUI) {
                mBinding.btnDownload.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnDownload.setVisibility(View.INVISIBLE);
            }
        });
        // Fullscreen and orientation handling are turned off, since the preview is already full
        // screen.
        mBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mBinding.videoPlayer.setNeedOrientationUtils(false);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnDownload) {
            // A video is saved from the player's cache and needs the player view; an image is
            // downloaded by its URL.
            if (imageInfoModel.isVideo()) {
                ViewUtil.saveCachedVideoToAlbum(mContext, imageInfoModel.getUrl(), mBinding.videoPlayer);
            } else {
                ViewUtil.downloadImageToAlbum(mContext, imageInfoModel.getUrl());
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs for image pages too; the player stays in the layout, only hidden.
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        // The player's callbacks are cleared before the base destroy runs.
        mBinding.videoPlayer.setVideoAllCallBack(null);
        super.onDestroy();
    }
}
