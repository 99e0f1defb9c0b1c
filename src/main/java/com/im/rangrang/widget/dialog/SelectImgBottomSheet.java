/*
 * Lets the user pick photos or videos from the camera or the gallery. Each button first requests
 * the needed runtime permissions through XXPermissions and shows a PermissionTipUtil banner while
 * the request is pending, removing it on grant or denial. It then opens a PictureSelector camera
 * or gallery whose media types, limits and cropping depend on mType. Picked media reach the
 * OnSelectListener unchanged. The sheet is dismissed as soon as any button is handled, while the
 * permission and picker flow carries on in its callbacks through camContext and listener.
 */
package com.im.rangrang.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.util.PermissionTipUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.glide.GlideEngine;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.util.CViewUtil;

public class SelectImgBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    public static final int TYPE_CONVERSATION = 0;//聊天，图片+视频

    public static final int TYPE_AVATAR = 1;//头像

    public static final int TYPE_MOMENTS = 2;//朋友圈，图片+视频

    public static final int TYPE_IMAGE = 3;//图片，仅限图片

    /**
     * Kept as the original context because permission requests, the picker and UCrop all start
     * from it, and the tip banner needs it to be an Activity.
     */
    private final Context camContext;
    /**
     * Fixed at construction and expected to be one of the TYPE_ constants; in the gallery
     * settings, any other value is treated like TYPE_CONVERSATION.
     */
    private final int mType;
    /**
     * Gallery selection cap: 9 unless showAsNum changed it. The camera path ignores it.
     */
    private int maxNum = 9;

    private OnSelectListener listener;

    private PermissionTipUtil permissionTipUtil;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public SelectImgBottomSheet(Context context) {
        this(context, TYPE_CONVERSATION);
    }

    public SelectImgBottomSheet(Context context, int type) {
        super(context);
        this.mType = type;
        this.camContext = context;
        setContentView(R.layout.dialog_select_img);
        findViewById(R.id.btnCamera).setOnClickListener(this);
        findViewById(R.id.btnGallery).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    public PermissionTipUtil getPermissionTipUtil() {
        // Created lazily and only for an Activity context; otherwise this returns null on every
        // call, which is why each call site checks for null.
        if (permissionTipUtil == null){
            if(camContext instanceof Activity){
                Activity context = (Activity) camContext;
                permissionTipUtil = new PermissionTipUtil(context);

            }
        }
        return permissionTipUtil;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCamera) {//相机

            XXPermissions.with(camContext)
                    .permission(Permission.CAMERA)
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull OnPermissionCallback callback) {
                            // The default launch runs first and the banner is shown right after,
                            // so the banner appears while the permission prompt is pending.
                            OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().showTipView();
                        }
                    })
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(final List<String> permissions, final boolean allGranted) {

                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().removeTipView();

                            // 打开相机
                            PictureSelectionCameraModel model = PictureSelector.create(camContext)
                                    .openCamera(SelectMimeType.ofImage());

                            // The camera opens for images only. Avatars go through the square crop
                            // engine, and every capture is copied into the sandbox.
                            if (mType == TYPE_AVATAR)
                                model.setCropEngine(getCorpEngine());

                            model.setSandboxFileEngine(getSandboxEngine());

                            // Cancelling the camera calls nothing, so the listener only hears
                            // about a finished capture.
                            model.forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    if (listener != null) listener.onSelect(result);
                                }

                                @Override
                                public void onCancel() {


                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);

                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().removeTipView();

                            ToastUtil.showToast("请授予相机权限后重试");
                        }
                    });
        } else if (v.getId() == R.id.btnGallery) {//相册

            // Avatar and image types ask only for image access; chat, moments and any other type
            // also ask for video access.
            XXPermissions.with(camContext)
                    .permission(mType == TYPE_AVATAR || mType == TYPE_IMAGE
                            ? new String[]{Permission.READ_MEDIA_IMAGES}
                            : new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO})
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull OnPermissionCallback callback) {
                            OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().showTipView();
                        }
                    })
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(final List<String> permissions, final boolean allGranted) {

                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().removeTipView();

                            // A partial grant, such as images allowed and video refused, still
                            // lands in onGranted with allGranted false, and the picker is not
                            // opened then.
                            if (!allGranted) {

                                ToastUtil.showToast("请授予相册权限后重试");
                                return;
                            }

                            int type, maxVideo;
                            long fileSize;
                            // Moments allow images or videos but at most one video. Avatar and
                            // image types list images only, so their video cap of 9 is never
                            // reached. Chat and any unknown type allow both, with up to nine
                            // videos.
                            switch (mType) {
                                case TYPE_MOMENTS:// 朋友圈，图片或视频
                                    type = SelectMimeType.ofAll();
                                    maxVideo = 1;
                                    // Passed to setSelectMaxFileSize, which takes kilobytes: 1024
                                    // * 50 is 51200, a 50 MB limit, while the image types below
                                    // get 20480, or 20 MB.
                                    fileSize = 1024 * 50;
                                    break;

                                case TYPE_AVATAR: // 头像
                                case TYPE_IMAGE: // 图片
                                    type = SelectMimeType.ofImage();
                                    maxVideo = 9;
                                    fileSize = 1024 * 20;
                                    break;


                                default: // 聊天，图片+视频
                                    type = SelectMimeType.ofAll();
                                    maxVideo = 9;
                                    fileSize = 1024 * 50;
                                    break;
                            }

                            // Only chat lets images and videos be mixed in one selection. The grid
                            // has no camera tile because the camera has its own button, and every
                            // pick is copied into the sandbox and shown with the primary-colour
                            // style.
                            PictureSelectionModel model = PictureSelector.create(camContext)
                                    .openGallery(type)
                                    .setMaxSelectNum(maxNum) // 图片最大数量
                                    .setMaxVideoSelectNum(maxVideo) // 视频最大数量
                                    .isWithSelectVideoImage(mType == TYPE_CONVERSATION)
                                    .isDisplayCamera(false)
                                    .setSelectMaxFileSize(fileSize) // 文件最大容量
                                    .setSandboxFileEngine(getSandboxEngine())
                                    .setSelectorUIStyle(getPictureSelectorStyle(camContext))
                                    .setImageEngine(GlideEngine.createGlideEngine());

                            // Avatars are single-select and cropped; every other type picks
                            // several, up to maxNum.
                            if (mType == TYPE_AVATAR) {
                                model.setSelectionMode(SelectModeConfig.SINGLE);

                                model.setCropEngine(getCorpEngine());

                            } else {
                                model.setSelectionMode(SelectModeConfig.MULTIPLE);
                            }

                            model.forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    if (listener != null) listener.onSelect(result);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);

                            if(getPermissionTipUtil() != null)
                                getPermissionTipUtil().removeTipView();

                            ToastUtil.showToast("请授予相册权限后重试");
                        }
                    });
        }

        // Reached for all three buttons right after the permission request is started, so the
        // sheet closes without waiting for the prompt or the picker; their callbacks still use
        // this object's fields.
        dismiss();
    }

    /**
     * Returns a crop engine that PictureSelector calls with its own fragment, URIs and request
     * code. Starting UCrop with that fragment and requestCode sends the cropped result back to the
     * picker.
     */
    private CropFileEngine getCorpEngine() {
        return (fragment, srcUri, destinationUri, dataSource, requestCode) -> {

            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            // The square ratio is set on both the builder and the options. With a circular dimmed
            // overlay, a 2dp white ring and no frame, grid or bottom controls, the crop shows as a
            // fixed square under a round mask.
            uCrop.withAspectRatio(1f,1f);

            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.isDarkStatusBarBlack(true);
            options.setStatusBarColor(Color.WHITE);
            options.setShowCropFrame(false);
            options.setShowCropGrid(false);
            options.setCircleStrokeColor(Color.WHITE);
            options.setCircleStrokeWidth(CViewUtil.dp2px(camContext, 2));
            options.setDimmedLayerColor(Color.parseColor("#b3000000"));
            options.setRootViewBackgroundColor(Color.WHITE);
            options.setToolbarCancelDrawable(sdt.library.common.R.mipmap.cl_arrow_back_title_bar);
            options.withAspectRatio(1f,1f);
            options.setCircleDimmedLayer(true);
            options.setLogoColor(Color.WHITE);

            uCrop.withOptions(options);

            // Images shown on the crop screen by string URL load through ImageLoaderUtil.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    ImageLoaderUtil.loadUri(url, imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {

                }
            });

            uCrop.start(camContext, fragment, requestCode);

        };
    }

    // 配置拷贝至沙盒路径
    public static UriToFileTransformEngine getSandboxEngine() {
        // Copies each picked file into the app sandbox and reports the source path together with
        // the copy's path; with a null callback nothing is copied.
        return (context, srcPath, mineType, call) -> {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        };
    }

    public static PictureSelectorStyle getPictureSelectorStyle(Context context) {
        // Only the select-text colours and the bottom bar's preview-select text take the primary
        // colour; every other style value keeps the library default.
        int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNormalTextColor(colorPrimary);
        selectMainStyle.setSelectTextColor(colorPrimary);
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectTextColor(colorPrimary);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        return selectorStyle;
    }

    /**
     * Sets the gallery cap before showing; a plain show() keeps the last value, 9 by default.
     */
    public void showAsNum(int maxNum) {
        this.maxNum = maxNum;
        show();
    }

    public interface OnSelectListener {
        /**
         * Receives the picker's result list as is; with no listener set, the results are dropped.
         */
        void onSelect(List<LocalMedia> result);
    }
}
