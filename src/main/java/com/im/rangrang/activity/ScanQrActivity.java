/*
 * Scans QR codes from the camera or from one gallery image and hands recognised links to
 * RouterViewModel. Camera results and picked images both go through parseQr, which passes only
 * strings starting with H5_WX_LINK to handleH5Data. If the text does not match or handleH5Data
 * returns false, camera analysis is turned back on and a throttled "cannot recognise" toast is
 * shown. The activity implements BaseView itself and passes itself to the view model, so the view
 * model can start activities and finish this screen; most other BaseView callbacks do nothing.
 */
package com.im.rangrang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivityScanQrBinding;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.glide.GlideEngine;
import com.im.rangrang.vm.RouterViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.king.camera.scan.AnalyzeResult;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class ScanQrActivity extends BarcodeCameraScanActivity implements View.OnClickListener, BaseView {

    private ActivityScanQrBinding mBinding;
    private RouterViewModel mViewModel;
    /**
     * Minimum gap in milliseconds between two "cannot recognise" toasts.
     */
    private static final long ERROR_DURATION = 5000L;
    /**
     * Time of the last such toast; because it starts at 0, the first failure always shows one.
     */
    private long errorTime;

    @Override
    public boolean isContentView() {
        mBinding = ActivityScanQrBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created directly, given this activity as its BaseView and tied to the
        // lifecycle; onDestroy removes the observer again.
        mViewModel = new RouterViewModel();
        mViewModel.setBaseView(this);
        getLifecycle().addObserver(mViewModel);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        // The status bar is transparent, so the back button's top margin is set to the system-bar
        // top inset to keep it below the bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, compat) -> {
            Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.btnBack.getLayoutParams();
            params.topMargin = insets.top;
            return compat;
        });
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // Analysis is paused so one code is not handled again and again; parseQr resumes it unless
        // the link was handled.
        getCameraScan().setAnalyzeImage(false);
        String qrCodeStr = result.getResult().getText();
        parseQr(qrCodeStr);
    }

    private void parseQr(String qrCodeStr) {
        // Null or empty text, as from a gallery image with no readable code, and text with any
        // other prefix go straight to the failure path.
        if (!TextUtils.isEmpty(qrCodeStr) && qrCodeStr.startsWith(UrlConstant.H5_WX_LINK)) {
            Uri data = Uri.parse(qrCodeStr);
            // When handleH5Data returns true, analysis stays paused and what happens next is left
            // to the view model.
            if (mViewModel.handleH5Data(data)) {
                return;
            }
        }
        getCameraScan().setAnalyzeImage(true);
        // Toasts at most once per 5000 ms: failures at 0 s and 3 s give one toast, and a third at
        // 6 s gives another.
        if (System.currentTimeMillis() - errorTime > ERROR_DURATION) {
            errorTime = System.currentTimeMillis();
            ToastUtil.showToast("无法识别");
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnBack) {
            finish();
        } else if (v == mBinding.btnGallery) {
            // Requests image-read permission; the interceptor only delegates to the default
            // request launch.
            XXPermissions
                    .with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .interceptor(new OnPermissionInterceptor() {
                        @Override
                        public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                            OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                        }
                    })
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is treated like a denial.
                            if (!all) {
                                ToastUtil.showToast("请授予相册权限后重试");
                                return;
                            }
                            // The picker allows one image with no camera tile and a size cap of 20
                            // * 1024, and uses the shared sandbox engine, picker style and Glide
                            // image loader.
                            PictureSelectionModel model = PictureSelector.create(ScanQrActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setSelectMaxFileSize(20 * 1024)
                                    .setSandboxFileEngine(SelectImgBottomSheet.getSandboxEngine())
                                    .setSelectorUIStyle(SelectImgBottomSheet.getPictureSelectorStyle(ScanQrActivity.this))
                                    .setImageEngine(GlideEngine.createGlideEngine());
                            // 单选
                            model.setSelectionMode(SelectModeConfig.SINGLE);
                            model.forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Decodes the first picked image, the only one under single
                                    // selection. It then takes the same parseQr path as a camera
                                    // scan, which also re-enables camera analysis on failure.
                                    String qrCodeStr = CodeUtils.parseQRCode(result.get(0).getAvailablePath());
                                    parseQr(qrCodeStr);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            ToastUtil.showToast("请授予相册权限后重试");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is removed and the reference dropped before super.onDestroy; the null check
        // makes a repeated call do nothing.
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
            mViewModel = null;
        }
        super.onDestroy();
    }

    /**
     * This and the other empty BaseView methods below mean that progress, toast, error and paging
     * calls made on this view have no visible effect on this screen.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void goActivity(Class<?> targetClass, Bundle extras) {
        // An explicit intent to the target class; extras are attached only when given.
        Intent intent = new Intent(this, targetClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void goActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public void onNetFinish(String requestUrl) {

    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {

    }

    @Override
    public void onSubmitSuccess(String url, String msg) {

    }

    @Override
    public void onPageInfo(int totalPage, int totalRecord) {

    }

    @Override
    public void onRefreshData(boolean justStatus) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }
}
