/*
 * Static helpers that load images into an ImageView through Glide, mostly through the generated
 * GlideApp, each with its own shape: plain, untransformed, resized, rounded corners, center-crop
 * with rounded corners, circle, or circle with a border. Radius and border arguments are in dp and
 * are turned into pixels with CViewUtil.dp2px. The avatar and resize helpers first turn the url
 * into a sized url with CViewUtil.getResizeUrl. Only loadUrl and loadUrlNoTransform pass the url
 * through getUrl.
 */
package com.im.rangrang.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.im.rangrang.GlideApp;
import com.im.rangrang.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import sdt.library.common.util.CViewUtil;

/**
 * @Description: 加载图片
 */
public class ImageLoaderUtil {
    // 通用加载
    public static void loadUrl(Context context, String url, ImageView imageView) {
        // Uses the given context for the Glide request, while most helpers below take it from the
        // ImageView.
        GlideApp.with(context)
                .load(getUrl(url))
                .into(imageView);
    }

    // 不作任何修改加载
    public static void loadUrlNoTransform(Context context, String url, ImageView imageView) {
        // dontTransform turns off the transformation Glide would otherwise pick from the
        // ImageView's scale type, so the image shows as decoded.
        RequestOptions options = new RequestOptions();
        options.dontTransform();
        GlideApp.with(context)
                .load(getUrl(url))
                .apply(options)
                .into(imageView);
    }

    // 通用加载
    public static void loadUri(String url, ImageView imageView) {
        // The string goes straight to Glide without getUrl, so http urls are not wrapped in
        // GlideCacheUrl here.
        GlideApp.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    // 加载缩放尺寸后的图片
    public static void loadResizeUrl(String imgUrl, int size, ImageView imageView) {
        // size is passed to CViewUtil.getResizeUrl together with the view's context, and the
        // result is loaded as is.
        GlideApp.with(imageView.getContext())
                .load(CViewUtil.getResizeUrl(imageView.getContext(), imgUrl, size))
                .into(imageView);
    }

    // 加载缓存url
    private static Object getUrl(String imgUrl) {
        // Empty values and values not starting with "http" (for example a local file path) are
        // returned unchanged, for Glide to load as strings.
        if (TextUtils.isEmpty(imgUrl)) {
            return imgUrl;
        }
        if (!imgUrl.startsWith("http")) {
            return imgUrl;
        }
        // Anything starting with "http", which also covers "https", is wrapped so the cache is
        // keyed on the url string.
        return new GlideCacheUrl(imgUrl);
    }

    // 加载圆角图片
    public static void loadRoundResource(int resource, ImageView imageView, int radius) {
        // Loads a drawable resource id through plain Glide rather than GlideApp, with corners
        // rounded to radius dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CViewUtil.dp2px(imageView.getContext(), radius)));
        Glide.with(imageView.getContext())
                .load(resource)
                .apply(options)
                .into(imageView);
    }

    // 加载圆角图片
    public static void loadRoundResource(String url, ImageView imageView, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CViewUtil.dp2px(imageView.getContext(), radius)));
        GlideApp.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    // 加载截取图片
    public static void loadRoundCenterCrop(String url, ImageView imageView, int radius) {
        RoundedCorners roundedCorners = new RoundedCorners(CViewUtil.dp2px(imageView.getContext(), radius));
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), roundedCorners));
        GlideApp.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    // 加载默认截取图片
    public static void loadRoundCenterCropWithDefault(String url, ImageView imageView, int radius) {
        RoundedCorners roundedCorners = new RoundedCorners(CViewUtil.dp2px(imageView.getContext(), radius));
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), roundedCorners));
        // Same transformation as loadRoundCenterCrop, plus the default image shown while the
        // request is in progress.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_image)
                .apply(options)
                .into(imageView);
    }

    // 加载默认头像
    public static void loadCircleStrokeAvatar(String imgUrl, int size, ImageView imageView) {
        // The border defaults to 1 dp in the border_color resource.
        loadCircleStrokeAvatar(imgUrl, size, 1, ContextCompat.getColor(imageView.getContext(), R.color.border_color), imageView);
    }

    // 遮罩（描边）
    public static void loadCircleStrokeAvatar(String imgUrl, int size, int border, int color, ImageView imageView) {
        String url = CViewUtil.getResizeUrl(imageView.getContext(), imgUrl, size);
        // The default avatar is shown both while loading and when the load fails. The border width
        // is converted to pixels before it reaches the transformation.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CViewUtil.dp2px(imageView.getContext(), border), color)))
                .into(imageView);
    }

    // 加载圆形头像
    public static void loadCircleAvatar(String imgUrl, int size, ImageView imageView) {
        String url = CViewUtil.getResizeUrl(imageView.getContext(), imgUrl, size);
        // Same sizing and default avatar as the bordered version, but with a plain circle crop and
        // no border.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    // 加载圆角图片
    public static void loadRoundUri(String url, ImageView imageView, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CViewUtil.dp2px(imageView.getContext(), radius)));
        // Same rounding as the String form of loadRoundResource, with the result type requested
        // explicitly as a Drawable.
        GlideApp.with(imageView.getContext())
                .asDrawable()
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
