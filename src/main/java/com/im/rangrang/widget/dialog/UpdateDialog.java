/*
 * Dialog that announces an app update, downloads the package and starts its installation. The
 * update button first requests install-packages permission, and only a full grant leads to
 * update(). That method swaps the layout to a progress view and starts
 * UploadViewModel.downloadFile, which reports back through onProgress, onUploadSuccess and
 * onUploadFail. On success the file path is stored and the installer is launched through a
 * FileProvider authority. After force(), the dialog stays on screen with an install button instead
 * of closing.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseNetView;
import com.im.rangrang.model.UpdateModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.widget.UpdateProgressView;

import java.io.File;
import java.util.List;

import sdt.library.common.util.FileUtil;

public class UpdateDialog extends AlertDialog implements View.OnClickListener, BaseNetView, UploadViewModel.UploadListener {
    private final View rootView;
    private final TextView btnUpdate, btnCancel;
    private final String url;
    /**
     * Cleared by force(); decides whether a finished download dismisses the dialog or keeps it
     * open.
     */
    private boolean cancelable = true;
    private final Context mContext;
    private UploadViewModel uploadViewModel;
    private final UpdateProgressView upv;
    private final TextView tvStatus;
    private final View btnLayout;
    /**
     * Null until a download succeeds, so checkInstall does nothing before then.
     */
    private String downloadPath;

    public UpdateDialog(@NonNull Context ctx, @NonNull UpdateModel model) {
        super(ctx, R.style.updateDialog);
        url = model.getDownloadUrl();
        mContext = ctx;
        rootView = View.inflate(ctx, R.layout.dialog_update, null);
        TextView dialogContent = rootView.findViewById(R.id.tvContent);

        String content = model.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Server text may carry literal backslash-n pairs; these become real line breaks, so
            // "a\nb" shows on two lines.
            content = content.replace("\\n", "\n");
        }
        dialogContent.setText(content);

        btnUpdate = rootView.findViewById(sdt.library.common.R.id.btn_confirm);
        btnUpdate.setText("立即更新");
        btnCancel = rootView.findViewById(sdt.library.common.R.id.btn_cancel);
        TextView tvVersion = rootView.findViewById(R.id.tvVersion);
        tvVersion.setText(model.getVersionName());
        upv = rootView.findViewById(R.id.progressView);
        tvStatus = rootView.findViewById(R.id.tvStatus);
        btnLayout = rootView.findViewById(R.id.btnLayout);

        btnUpdate.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        setView(rootView);
    }

    @Override
    public void show() {
        super.show();
        // The window background is set after super.show(), so the dialog frame is transparent and
        // only the layout's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Call before show to force the update: the cancel button and its divider are hidden, and back
     * or outside taps no longer dismiss.
     */
    public void force() {
        cancelable = false;
        btnCancel.setVisibility(View.GONE);
        rootView.findViewById(sdt.library.common.R.id.divider).setVisibility(View.GONE);
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (view == btnCancel) {
            dismiss();
        } else if (view == btnUpdate) {
            XXPermissions.with(mContext)
                    .permission(Permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is treated like a denial: toast and no download.
                            if (!all) {
                                ToastUtil.showToast("请授予安装权限后重试");
                                return;
                            }
                            update();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            ToastUtil.showToast("请授予安装权限后重试");
                        }
                    });
        }
    }

    private void update() {
        btnLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.contentView).setVisibility(View.GONE);
        rootView.findViewById(R.id.downloadView).setVisibility(View.VISIBLE);
        tvStatus.setText("正在下载...");
        // The view model is created once and reused on retries, but the download itself goes
        // through the static call with this dialog as listener.
        if (uploadViewModel == null) {
            uploadViewModel = new UploadViewModel();
            uploadViewModel.setBaseView(this);
        }
        // Always saved under the fixed name "update.apk", so a retry asks for the same file name.
        UploadViewModel.downloadFile(mContext, url, "update.apk", this);
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {

    }

    /**
     * Lets callers rerun the installer later, for example after returning to the app; nothing
     * happens until a download has succeeded.
     */
    public void checkInstall() {
        if (downloadPath != null) {
            String authority = getContext().getPackageName() + ".fileProvider";
            FileUtil.installApk(mContext, new File(downloadPath), authority);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (upv == null) {
            return;
        }
        // Fractional progress is truncated, so 42.9 is shown as 42.
        upv.updateProgress((int) progress);
    }

    @Override
    public void onUploadSuccess(List<UploadResultModel> models) {
        String authority = getContext().getPackageName() + ".fileProvider";
        // The local path of the downloaded file is read from the first result's image-URL field.
        downloadPath = models.get(0).getImgUrl();
        FileUtil.installApk(mContext, new File(downloadPath), authority);
        // The installer is launched before either branch, so even a cancelable dialog starts
        // installation before it closes.
        if (cancelable) {
            dismiss();
        } else {
            btnLayout.setVisibility(View.VISIBLE);
            tvStatus.setText("下载完成");
            btnUpdate.setText("立即安装");
            // Replaces the original listener, so this button now only reruns the installer and no
            // longer requests permission or downloads again.
            btnUpdate.setOnClickListener(v -> {
                FileUtil.installApk(mContext, new File(downloadPath), authority);
            });
        }
    }

    @Override
    public void onUploadFail() {
        ToastUtil.showToast("下载失败");
        tvStatus.setText("网络异常，请重试");
        // The button keeps its original listener here, so "download again" repeats the permission
        // request and update().
        btnLayout.setVisibility(View.VISIBLE);
        btnUpdate.setText("重新下载");
    }
}
