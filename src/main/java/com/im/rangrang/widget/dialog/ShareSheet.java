/*
 * Bottom sheet that shares a moment three ways: as a web-page message to a WeChat chat, as a post
 * to WeChat Moments, or as a copied link. Both WeChat buttons go through shareToWx, which builds
 * the message from the moment's text and the link from getShareUrl. It then loads a small
 * thumbnail with Glide and hands the finished message to the static sendToWx. A separate progress
 * dialog covers the thumbnail load and is dismissed just before sending.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.GlideApp;
import com.im.rangrang.R;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.DialogShareBinding;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ViewUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.widget.progress.MyProgressDialog;

public class ShareSheet extends BottomSheetDialog implements View.OnClickListener {

    private final Context mContext;
    private final DialogShareBinding mBinding;
    private final MomentsModel model;
    /**
     * Kept apart from the sheet because the sheet closes at once while the thumbnail is still
     * loading; touching outside cancels only this progress dialog.
     */
    private final MyProgressDialog mpd;

    public ShareSheet(Context context, MomentsModel model) {
        super(context, R.style.BottomSheetDialogStyle);
        this.model = model;
        mContext = context;
        mpd = new MyProgressDialog(context);
        mpd.setCanceledOnTouchOutside(true);
        View v = View.inflate(context, R.layout.dialog_share, null);
        mBinding = DialogShareBinding.bind(v);
        setContentView(v);

        mBinding.btnWxPerson.setOnClickListener(this);
        mBinding.btnWxCircle.setOnClickListener(this);
        mBinding.btnLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the bound views, and the scene constant alone
        // decides chat or Moments.
        if (v == mBinding.btnWxPerson) {
            shareToWx(SendMessageToWX.Req.WXSceneSession);
        } else if (v == mBinding.btnWxCircle) {
            shareToWx(SendMessageToWX.Req.WXSceneTimeline);
        } else if (v == mBinding.btnLink) {
            ViewUtil.copyStr(mContext, getShareUrl());
            dismiss();
        }
    }

    //获取分享的链接
    private String getShareUrl() {
        // The moment id is appended straight after the base constant, then a fixed page type: for
        // id 42 the result is H5_SHARE + "42&pageType=3".
        return UrlConstant.H5_SHARE + model.getMomentId() + "&pageType=3";
    }

    private void shareToWx(int scene) {
        mpd.showProgress();
        // The sheet goes away before the message is built; from here only the progress dialog is
        // visible.
        dismiss();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage msg = new WXMediaMessage();
        // A null or empty moment text falls back to the fixed title string, which is also used for
        // the description.
        msg.title = TextUtils.isEmpty(model.getWritingContent()) ? "示例平台" : model.getWritingContent();
        msg.description = "示例平台";
        msg.mediaObject = webpage;

        final String photoUrl;
        // Thumbnail precedence: the first picture resized to 50x50, else a video frame sized 50,
        // else no URL at all.
        if (model.getPicUrls() != null && !model.getPicUrls().isEmpty()) {
            photoUrl = CViewUtil.getResizeUrl(model.getPicUrls().get(0), 50, 50, true);
        } else if (!TextUtils.isEmpty(model.getVideo())) {
            photoUrl = CViewUtil.getResizeVideoFrame(model.getVideo(), 50);
        } else {
            photoUrl = null;
        }
        if (!TextUtils.isEmpty(photoUrl)) {
            GlideApp.with(mContext).asBitmap().load(photoUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Runs later, from Glide's callback, so the message is sent only after
                    // shareToWx has returned.
                    msg.setThumbImage(resource);
                    mpd.dismiss();
                    sendToWx(mContext, msg, scene);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load reuses the success path with the launcher bitmap, so a message
                    // is still sent.
                    onResourceReady(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_no_corner), null);
                }
            });
        } else {
            // With no picture or video, the app icon is attached and the message is sent
            // synchronously.
            msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_no_corner));
            mpd.dismiss();
            sendToWx(mContext, msg, scene);
        }
    }

    /**
     * Creates and registers a fresh API instance on every call; being static, it can send any
     * prebuilt message with any scene constant.
     */
    public static void sendToWx(Context context, WXMediaMessage msg, int scene) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request, so two sends within the same
        // millisecond get the same tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        /*
         * SendMessageToWX.Req.WXSceneTimeline  分享到微信朋友圈
         * SendMessageToWX.Req.WXSceneFavorite  添加到微信收藏
         * SendMessageToWX.Req.WXSceneSession   分享给微信好友
         */
        req.scene = scene;

        api.sendReq(req);
    }
}
