/*
 * Shows a PDF by downloading it from the "url" extra to a temporary file and loading that file
 * into the layout's PDF view, with an optional title also taken from the extras. A download button
 * in the title bar saves a copy to the root of external storage. It first checks the all-files
 * storage permission and, if that is missing, shows a confirm dialog before requesting it. Each
 * download shows progress first and dismisses it in its success or failure callback.
 */
package com.im.rangrang.activity.web;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.databinding.ActivityPdfBinding;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.vm.UploadViewModel;

import java.io.File;
import java.util.List;

import sdt.library.common.util.DialogUtils;

public class PdfActivity extends BaseNoVmActivity<ActivityPdfBinding> {
    /**
     * Source address read from the "url" extra. It feeds both the temporary viewer download and
     * the saved copy's file name.
     */
    private String url;

    @Override
    protected ActivityPdfBinding getLayoutView() {
        return ActivityPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        url = extras.getString("url");
        String title = extras.getString("title");
        // Only a non-empty title replaces the title bar text; otherwise the layout's default
        // stays.
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.titleBar.setRightImg(R.mipmap.ic_title_download);
        mBinding.titleBar.setRightImgClick(view -> {
            // With the permission already granted, saving starts at once and no dialog is shown.
            if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                downloadToExternal();
            } else {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.confirmDialog(mContext,
                        "请授予存储权限",
                        dialogView -> {
                            // The confirm dialog is closed before the system permission request
                            // begins.
                            dialogUtils.closeDialog();
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            downloadToExternal();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // After the default denial handling, a toast asks the
                                            // user to grant the permission and retry; nothing is
                                            // saved.
                                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                            ToastUtil.showToast("请授予存储权限后重试");
                                        }
                                    });
                        });

            }
        });

        showProgress();
        UploadViewModel.downloadFile(mContext, url, "temp.pdf", new UploadViewModel.UploadListener() {
            @Override
            public void onUploadSuccess(List<UploadResultModel> resultList) {
                // The local path of the downloaded temporary file is carried in the first result's
                // image-URL field.
                String pdfPath = resultList.get(0).getImgUrl();
                // If the activity is already finishing, this returns before touching the PDF view.
                if (isFinishing()) return;
                File pdfFile = new File(pdfPath);
                mBinding.pdfView.fromFile(pdfFile)
                        .enableAnnotationRendering(true)// render annotations (such as comments, colors or forms)
                        .load();
                dismissProgress();
            }

            @Override
            public void onUploadFail() {
                ToastUtil.showToast("下载失败");
                dismissProgress();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    private void downloadToExternal() {
        showProgress();
        String downloadPath;
        // Default name is the current epoch milliseconds plus ".pdf", for example "12345.pdf".
        String fileName = System.currentTimeMillis() + ".pdf";
        // A URL ending in "pdf" keeps its last path segment as the name instead, so
        // ".../docs/a.pdf" becomes "a.pdf".
        if (url.endsWith("pdf")) {
            String[] split = url.split("/");
            fileName = split[split.length - 1];
        }
        downloadPath = Environment.getExternalStorageDirectory()
                + File.separator + fileName;
        // An effectively final copy lets the anonymous listener capture the chosen name.
        String finalFileName = fileName;
        UploadViewModel.downloadFileWithPath(url, downloadPath, new UploadViewModel.UploadListener() {
            @Override
            public void onUploadSuccess(List<UploadResultModel> resultList) {
                // The toast reports the file name relative to the external storage root.
                showToast("已保存至/sdCard/" + finalFileName);
                dismissProgress();
            }

            @Override
            public void onUploadFail() {
                ToastUtil.showToast("下载失败");

                dismissProgress();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

}
