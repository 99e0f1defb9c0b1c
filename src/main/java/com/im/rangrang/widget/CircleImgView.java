/*
 * Shows the media of one moment as a single image, a video, or a grid of up to nine thumbnails.
 * Nine rounded image views, one single-image view and one video view are all created up front and
 * are only shown, hidden and resized afterwards. setDetail must be called with the parent width
 * before media is set, because it sizes the grid cells that updateLayout also uses for the
 * single-image and video box. setMedia prefers the video over the pictures. Clicking any image
 * opens a preview of the whole list at that image's index.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.model.ImageInfoModel;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdt.library.common.util.CViewUtil;

public class CircleImgView extends FrameLayout {
    /**
     * The nine grid cells in index order; cell i sits at row i/3 and column i%3.
     */
    private final List<ImageView> imageViewList = new ArrayList<>();

    // 四张图时使用的格子下标（2x2 排列）
    private final static List<Integer> fourStyle = Arrays.asList(0, 1, 3, 4);
    /**
     * The gap between cells, 8dp converted to pixels. It is used in the grid and in the
     * single-image width.
     */
    private final int imgMargin;
    private final Context mContext;
    private final CornerImageView singleIv;
    private final CircleVideoView videoView;
    /**
     * The list currently shown. The click handlers preview from it, so it must stay in step with
     * what the views display.
     */
    private List<String> imgList;
    /**
     * Cell side in pixels; 0 means the grid has not been laid out yet.
     */
    private int imgSize;
    private boolean isDetail;
    private ImageInfoModel infoModel;

    public CircleImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        int index = 0;
        while (index < 9) {
            CornerImageView iv = new CornerImageView(context, 8);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
            // The tag holds the imgList index this cell shows and is set in setImg. Without a tag
            // the preview starts at 0.
            iv.setOnClickListener(v -> {
                Object tag = v.getTag();
                int clickIndex = 0;
                if (tag != null) {
                    clickIndex = Integer.parseInt(tag.toString());
                }
                ViewUtil.previewPhotos(mContext, clickIndex, ((ImageView) v).getDrawable(), imgList);
            });
            imageViewList.add(iv);
            index++;
        }

        singleIv = new CornerImageView(context, 8);
        singleIv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_8_f8));
        singleIv.setAdjustViewBounds(true);
        addView(singleIv);

        videoView = new CircleVideoView(context);
        addView(videoView);

        imgMargin = CViewUtil.dp2px(context, 8);
    }

    /**
     * @param detail true: 朋友圈详情。
     */
    public void setDetail(boolean detail, int parentWidth) {
        isDetail = detail;
        // The cell size is computed only once. Later calls with another width keep the first
        // layout but still update the detail flag.
        if (imgSize == 0) {
            initLocation(parentWidth);
        }
    }

    private void initLocation(int parentWidth) {
        // Three cells and two gaps fill the parent width: a width of 336 with a gap of 8 gives
        // (336-16)/3 = 106.
        imgSize = (parentWidth - imgMargin * 2) / 3;
        for (int i = 0; i < imageViewList.size(); i++) {
            ImageView iv = imageViewList.get(i);
            LayoutParams params = (LayoutParams) iv.getLayoutParams();
            params.width = imgSize;
            params.height = imgSize;

            int col = i % 3;
            // With cells of 106 and a gap of 8, cell 5 is column 2, row 1: left 2*106+2*8 = 228,
            // top 106+8 = 114.
            params.leftMargin = imgSize * col + col * imgMargin;
            int row = i / 3;
            params.topMargin = imgSize * row + row * imgMargin;
            iv.setLayoutParams(params);
        }
        // The single image always opens the preview at index 0.
        singleIv.setOnClickListener(v -> {
            ViewUtil.previewPhotos(mContext, 0, ((ImageView) v).getDrawable(), imgList);
        });
    }

    /**
     * Gives the single-image view and the video view the same box. In detail mode the box is the
     * full grid width with no height cap. Otherwise it is two cells plus one gap wide, with the
     * height capped at twice that width.
     */
    private void updateLayout() {
        int width, maxHeight;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (isDetail) {
            width = imgSize * 3 + imgMargin * 2;
            maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            width = imgSize * 2 + imgMargin;
            maxHeight = width * 2;
        }
        // If the url yields no width and height, the height stays WRAP_CONTENT.
        if (infoModel != null) {
            if (infoModel.getWidth() != 0 && infoModel.getHeight() != 0) {
                // The height follows the source aspect ratio. In list mode with 106-pixel cells
                // the box is 220 wide, and a 1000x2000 image scales to 2000*0.22 = 440, exactly
                // the 440 cap. In detail mode the cap is lifted.
                if (isDetail) {
                    maxHeight = Integer.MAX_VALUE;
                }
                float rate = width * 1.f / infoModel.getWidth();
                height = (int) (infoModel.getHeight() * rate);
                if (height > maxHeight) {
                    height = maxHeight;
                }
            }
        }
        LayoutParams singleParams = (LayoutParams) singleIv.getLayoutParams();
        singleParams.width = width;
        singleParams.height = height;
        singleIv.setLayoutParams(singleParams);

        LayoutParams videoParams = (LayoutParams) videoView.getLayoutParams();
        videoParams.width = width;
        videoParams.height = height;
        videoView.setLayoutParams(videoParams);
    }

    public void setMedia(MomentsModel model) {
        if (model.getVideo() != null) {
            setVideo(model.getVideo());
        } else {
            setImg(model.getPicUrls());
        }
    }

    public void setVideo(String url) {
        setImg(Collections.singletonList(url), true);
    }

    public void setImg(List<String> imgList) {
        setImg(imgList, false);
    }

    /**
     * A null or empty list hides the whole view. A null list then gives size -1, so every grid
     * cell is hidden.
     */
    public void setImg(List<String> imgList, boolean isVideo) {
        videoView.setVisibility(GONE);
        if (imgList != null && !imgList.isEmpty()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        this.imgList = imgList;
        int size = imgList != null ? imgList.size() : -1;
        // Exactly one item uses the single-image or video view, sized from the info
        // ViewUtil.getInfoByUrl parses from the url.
        if (size == 1) {
            this.infoModel = ViewUtil.getInfoByUrl(imgList.get(0));
            updateLayout();
            if (isVideo) {// 视频
                singleIv.setImageBitmap(null);
                singleIv.setVisibility(GONE);
                videoView.setVisibility(VISIBLE);
                videoView.setUrl(infoModel.getUrl());
            } else {// 单图
                videoView.setUrl(null);
                videoView.setVisibility(GONE);
                singleIv.setVisibility(VISIBLE);
                LayoutParams params = (LayoutParams) singleIv.getLayoutParams();
                // Cropping applies only when the height was set to a fixed value and the image's
                // own height is greater than that value.
                boolean needsCrop = params.height != ViewGroup.LayoutParams.WRAP_CONTENT && infoModel.getHeight() > params.height;
                if (needsCrop) {// 高度不足 ，需要裁切
                    singleIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    singleIv.setAdjustViewBounds(false);
                } else {
                    singleIv.setAdjustViewBounds(true);
                }
                ImageLoaderUtil.loadUrlNoTransform(mContext, CViewUtil.getResizeUrl(mContext, infoModel.getUrl(), 180), singleIv);
            }
            // 单图或视频时隐藏九宫格
            size = 0;
        } else {
            videoView.setUrl(null);
            videoView.setVisibility(GONE);
            singleIv.setImageBitmap(null);
            singleIv.setVisibility(GONE);
        }

        for (int i = 0; i < imageViewList.size(); i++) {
            ImageView iv = imageViewList.get(i);
            // Four images use the 2x2 pattern from fourStyle: cells 0, 1, 3 and 4 show images 0 to
            // 3, and the other cells are hidden. The tag stores the image index, or -1 for a
            // hidden cell, so a click previews the right image.
            if (size == 4) {
                int index = fourStyle.indexOf(i);
                iv.setTag(index);
                if (index > -1) {
                    iv.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadUrlNoTransform(mContext, CViewUtil.getResizeUrl(mContext, imgList.get(index), 90), iv);
                } else {
                    iv.setVisibility(GONE);
                }
            } else {
                // For any other count, cell i shows image i. With more than nine images only the
                // first nine appear.
                iv.setTag(i);
                if (i < size) {
                    iv.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadUrlNoTransform(mContext, CViewUtil.getResizeUrl(mContext, imgList.get(i), 90), iv);
                } else {
                    iv.setVisibility(GONE);
                }
            }
        }
    }
}
