/*
 * Image view that sizes itself in dp from an image's real size, then loads the image. The size is
 * clamped to a box of at most 220 by 146 dp, with a floor on the shrunken side. The view also gets
 * a CENTER_CROP scale, a grey background and an 8 dp rounded outline.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.util.glide.ImageLoaderUtil;

import sdt.library.common.util.CViewUtil;

public class ResizeImageView extends AppCompatImageView {

    /**
     * 指定url图片显示大小
     */
    public int resizeTarget = 220;
    /**
     * 允许自适应的最大值
     */
    public int maxWidth = 220;
    /**
     * 440 / 3 in integer division gives 146.
     */
    public int maxHeight = 220 * 2 / 3;
    /**
     * 允许自适应的最小值
     */
    public int minWidth = 80;
    public int minHeight = 80;
    public int radius = 8;

    private final Context mContext;

    public ResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_8_f8));
        setOutlineProvider(new RoundViewOutlineProvider(CViewUtil.dp2px(context, 8)));
        setClipToOutline(true);
    }

    public ResizeImageView(Context context) {
        this(context, null);
    }

    public void setUrl(String url) {
        setUrl(url, 0, 0);
    }

    public void setUrl(String url, int realWidth, int realHeight) {
        int width;
        int height;
        if (realWidth == 0 || realHeight == 0) {
            // Unknown size gives a 110 × 73 dp placeholder.
            width = maxWidth / 2;
            height = maxHeight / 2;
        } else {
            int targetHeight;
            // Wide image: fit to 220 dp wide. Example: 440 × 330 → 220 × 165, and the check below
            // then gives 194 × 146.
            if (realWidth > resizeTarget) {
                width = resizeTarget;
                targetHeight = (int) (realHeight * (width * 1.f / realWidth));
                height = Math.max(targetHeight, minHeight);
            } else if (realHeight > maxHeight) {
                targetHeight = maxHeight;
                width = Math.max((int) (realWidth * (targetHeight * 1.f / realHeight)), minWidth);
                height = targetHeight;
            } else {
                width = realWidth;
                height = realHeight;
            }

            // Final clamp keeps both sides inside maxWidth × maxHeight while keeping the ratio.
            if (height > maxHeight) {
                width = (int) (maxHeight / (height * 1.f) * width);
                height = maxHeight;
            } else if (width > maxWidth) {
                height = (int) (maxWidth / (width * 1.f) * height);
                width = maxWidth;
            }
        }

        // Needs existing layout params, so the view must already be in a layout before setUrl is
        // called.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = CViewUtil.dp2px(mContext, width);
        layoutParams.height = CViewUtil.dp2px(mContext, height);
        setLayoutParams(layoutParams);

        // The size is applied even for an empty url; the image is then cleared.
        if (TextUtils.isEmpty(url)) {
            setImageBitmap(null);
            return;
        }

        // Requests the image at half of resizeTarget.
        ImageLoaderUtil.loadUrlNoTransform(mContext, CViewUtil.getResizeUrl(mContext, url, resizeTarget / 2), this);
    }
}
