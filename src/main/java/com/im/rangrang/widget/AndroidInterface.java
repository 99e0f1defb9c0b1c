/*
 * Bridges a page running in the activity's web view to native features. The page calls
 * handleMessage with a JSON string whose envType picks an action: login, the title-bar menu
 * button, saving or previewing an image, uploading one or many images, opening a PDF, downloading
 * a file, starting an in-app payment, recording a VIP flag, choosing files, or closing the page.
 * Every action is posted to HttpUtil.handler. Uploads then move to ThreadManager.getFile() and
 * post their results back, and the page receives them through its JavaScript function appToH5
 * together with the unique id it sent. The flag stored by onFirstBuyVip is read back synchronously
 * through getVideoStatus.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.web.PdfActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.model.JsEventModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.model.WxPayModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdt.library.common.util.DialogUtils;

/**
 * Almost every branch of handleMessage calls webViewActivity, and only the WebViewActivity
 * constructor sets that field.
 */
public class AndroidInterface {
    private final Context mContext;
    private WebViewActivity webViewActivity;
    /**
     * Holds the last value the page sent with onFirstBuyVip and is null until then. It is written
     * inside a task posted to HttpUtil.handler, while getVideoStatus reads it from the JavaScript
     * bridge thread.
     */
    private Integer firstBuyVip;

    /**
     * The activity serves both as the Context and as the target of navigation, progress, dialogs
     * and title-bar changes.
     */
    public AndroidInterface(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
        mContext = webViewActivity;
    }

    /**
     * Sets only mContext, so webViewActivity stays null.
     */
    public AndroidInterface(Context context) {
        mContext = context;
    }

    /**
     * The page invokes this on the WebView's bridge thread, so the whole dispatch is posted to
     * HttpUtil.handler. Empty data, or JSON that JsonUtil cannot turn into a JsEventModel, is
     * ignored. Each envType is matched exactly, except closeWebView, which ignores case. Unknown
     * types do nothing.
     */
    @JavascriptInterface
    public void handleMessage(final String data) {
        HttpUtil.handler.post(() -> {
            if (!TextUtils.isEmpty(data)) {
                JsEventModel eventModel = JsonUtil.fromString(data, JsEventModel.class);
                if (eventModel != null) {
                    String envType = eventModel.getEnvType();
                    if ("toLogin".equals(envType)) {
                        //跳转登录页
                        webViewActivity.goActivity(LoginActivity.class, null);
                    } else if ("funKey".equals(envType)) {
                        //h5 右上角跳转链接
                        if ("ic_menu_history".equals(eventModel.getFunIcon())) {
                            webViewActivity.getBinding().titleBar.setRightImg(R.mipmap.ic_menu_history);
                        } else {
                            webViewActivity.getBinding().titleBar.setRightImg(R.mipmap.ic_right_menu);
                        }
                        webViewActivity.getBinding().titleBar.setRightImgClick(v -> webViewActivity.getBinding().webView.loadUrl(eventModel.getFunUrl()));
                    } else if ("saveImage".equals(eventModel.getEnvType())) { //选择保存照片
                        // A null or empty url shows no dialog. The image is saved only after the
                        // user confirms, and the dialog is closed before the save starts.
                        if (!TextUtils.isEmpty(eventModel.getUrl())) {
                            DialogUtils dialogUtils = new DialogUtils();
                            dialogUtils.confirmDialog(webViewActivity, "确认保存图片?", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogUtils.closeDialog();
                                    ViewUtil.downloadImageToAlbum(webViewActivity, eventModel.getUrl());
                                }
                            });
                        }
                    } else if ("uploadImage".equals(eventModel.getEnvType())) { //上传单张图片
                        // Single upload: the sheet limits the pick to one item. The progress
                        // indicator appears before the work moves off the UI thread, and only the
                        // first picked item is uploaded.
                        SelectImgBottomSheet sheet = new SelectImgBottomSheet(webViewActivity, SelectImgBottomSheet.TYPE_IMAGE);
                        sheet.setListener(list -> {
                            webViewActivity.showProgress();
                            ThreadManager.getFile().execute(() -> {
                                UploadViewModel.uploadOss(webViewActivity, list.get(0), new UploadViewModel.UploadListener() {
                                    @Override
                                    public void onUploadSuccess(List<UploadResultModel> list) {
                                        HttpUtil.handler.post(() -> {
                                            webViewActivity.dismissProgress();
                                            // The reply carries envType uploadImage, the page's
                                            // own unique id and the first result's imgUrl. This
                                            // lets the page match the answer to the request that
                                            // asked for it.
                                            JsEventModel js = new JsEventModel();
                                            js.setEnvType("uploadImage");
                                            js.setUnique(eventModel.getUnique());
                                            js.setUrl(list.get(0).getImgUrl());
                                            webViewActivity.getBinding().webView.getAgentWeb().getJsAccessEntrace().quickCallJs("appToH5", JsonUtil.jsonToString(js));
                                        });
                                    }

                                    @Override
                                    public void onUploadFail() {
                                        // On failure only the progress indicator is dismissed, and
                                        // the page gets no reply.
                                        HttpUtil.handler.post(() -> {
                                            webViewActivity.dismissProgress();
                                        });
                                    }

                                    @Override
                                    public void onProgress(float progress) {
                                    }
                                });
                            });
                        });
                        sheet.showAsNum(1);
                    } else if ("uploadMultImages".equals(eventModel.getEnvType())) { //上传多张图片
                        SelectImgBottomSheet sheet = new SelectImgBottomSheet(webViewActivity, SelectImgBottomSheet.TYPE_IMAGE);
                        sheet.setListener(list -> {
                            webViewActivity.showProgress();
                            ThreadManager.getFile().execute(() -> {
                                // All picked items go to the batch call in one request, which uses
                                // mContext rather than the activity.
                                UploadViewModel.uploadBatch(mContext, list, new UploadViewModel.UploadListener() {
                                    @Override
                                    public void onUploadSuccess(List<UploadResultModel> list) {
                                        // URLs are collected in result order on the callback's
                                        // thread. Only the view work and the appToH5 call are
                                        // posted back.
                                        List<String> urls = new ArrayList<>();
                                        for (UploadResultModel model : list) {
                                            urls.add(model.getImgUrl());
                                        }
                                        HttpUtil.handler.post(() -> {
                                            webViewActivity.dismissProgress();
                                            JsEventModel js = new JsEventModel();
                                            js.setEnvType("uploadMultImages");
                                            js.setUnique(eventModel.getUnique());
                                            js.setUrls(urls);
                                            webViewActivity.getBinding().webView.getAgentWeb().getJsAccessEntrace().quickCallJs("appToH5", JsonUtil.jsonToString(js));
                                        });

                                    }

                                    @Override
                                    public void onUploadFail() {
                                        HttpUtil.handler.post(() -> {
                                            webViewActivity.dismissProgress();
                                        });
                                    }

                                    @Override
                                    public void onProgress(float progress) {
                                    }
                                });
                            });
                        });
                        // The listener is attached before this check. With a count of 0 the sheet
                        // is never shown, so the listener never fires. A count of 3 opens the
                        // sheet with a limit of 3.
                        int maxCount = eventModel.getCount();
                        if (maxCount == 0) {
                            ToastUtil.showToast("已超过图片最大选择数量");
                            return;
                        }
                        sheet.showAsNum(maxCount);
                    } else if ("openPdf".equals(eventModel.getEnvType())) { //打开PDF文件
                        // Only a non-null url opens PdfActivity. The title is passed even when it
                        // is null.
                        if (eventModel.getUrl() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", eventModel.getUrl());
                            bundle.putString("title", eventModel.getTitle());
                            webViewActivity.goActivity(PdfActivity.class, bundle);
                        }
                    } else if ("downloadFile".equals(eventModel.getEnvType())) {
                        if (eventModel.getFileUrl() != null) {
                            // If all-files storage access is already granted, the download starts
                            // at once. Otherwise the user first confirms a prompt and then the
                            // permission request runs. A grant starts the same download, and a
                            // denial only shows a toast.
                            if (XXPermissions.isGranted(webViewActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                downloadToExternal(eventModel.getFileUrl());
                            } else {
                                DialogUtils dialogUtils = new DialogUtils();
                                dialogUtils.confirmDialog(webViewActivity, "请授予存储权限", view -> {
                                    dialogUtils.closeDialog();
                                    XXPermissions.with(webViewActivity).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            downloadToExternal(eventModel.getFileUrl());
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Runs the library's default denial handling before
                                            // showing the retry toast.
                                            OnPermissionCallback.super.onDenied(permissions, never);
                                            ToastUtil.showToast("请授予存储权限后重试");
                                        }
                                    });
                                });
                            }

                        }
                    } else if ("toAppWxPay".equals(eventModel.getEnvType())) {
                        //调起微信支付
                        WxPayModel payModel = JsonUtil.fromString(eventModel.getData(), WxPayModel.class);
                        // The payment fields come as a JSON string inside the event's data. If
                        // that string does not parse into WxPayModel, nothing happens. Each parsed
                        // field is copied one-to-one into PayReq.
                        if (payModel != null) {
                            // The API object is created and registered again on every payment
                            // message, always with the same app id.
                            IWXAPI api = WXAPIFactory.createWXAPI(webViewActivity, "YOUR_WECHAT_APP_ID", true);
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq payReq = new PayReq();
                            payReq.appId = payModel.getAppid();
                            payReq.partnerId = payModel.getPartnerId();
                            payReq.prepayId = payModel.getPrepayId();
                            payReq.packageValue = payModel.getPackageVal();
                            payReq.nonceStr = payModel.getNonceStr();
                            payReq.timeStamp = payModel.getTimestamp();
                            payReq.sign = payModel.getSign();
                            api.sendReq(payReq);
                        }
                    } else if ("previewImage".equals(eventModel.getEnvType())) {
                        // Previews exactly one image, starting at index 0, and passes the url on
                        // even when it is null.
                        ViewUtil.previewPhotos(mContext, 0, Collections.singletonList(eventModel.getUrl()));
                    } else if ("onFirstBuyVip".equals(eventModel.getEnvType())) {
                        //记录开通VIP的状态
                        firstBuyVip = eventModel.getFirstBuyVip();
                    } else if ("selectFile".equals(eventModel.getEnvType())) {
                        // File selection is handed entirely to the activity's setPermissions.
                        webViewActivity.setPermissions();
                    } else if ("closeWebView".equalsIgnoreCase(eventModel.getEnvType())) {
                        // Ends the hosting activity, which closes the page with it.
                        webViewActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * The page calls this synchronously and gets the last onFirstBuyVip value, or 0 if none has
     * arrived. handleMessage stores the value inside a posted task, so a call made right after
     * sending onFirstBuyVip can still return the older value.
     */
    @JavascriptInterface
    public int getVideoStatus() {
        return firstBuyVip == null ? 0 : firstBuyVip;
    }


    /**
     * Saves the file under the root of external storage, named after the last segment of the url.
     * A url whose path ends in /docs/a.pdf gives a.pdf. A query string stays part of the name.
     */
    private void downloadToExternal(String url) {
        webViewActivity.showProgress();
        String[] split = url.split("/");
        String fileName = split[split.length - 1];
        File baseDir = Environment.getExternalStorageDirectory();
        // Rejects any name that resolves outside the storage root, such as "..". The progress
        // shown just above is dismissed before returning.
        if (!isInsideDir(baseDir, new File(baseDir, fileName))) {
            ToastUtil.showToast("下载失败");
            webViewActivity.dismissProgress();
            return;
        }
        // The target path uses the same baseDir and fileName that passed the check above.
        UploadViewModel.downloadFileWithPath(url, baseDir + File.separator + fileName, new UploadViewModel.UploadListener() {
            @Override
            public void onUploadSuccess(List<UploadResultModel> list) {
                // The result list is ignored; only the saved file name is shown.
                webViewActivity.showToast("已保存至/sdCard/" + fileName);
                webViewActivity.dismissProgress();
            }

            @Override
            public void onUploadFail() {
                ToastUtil.showToast("下载失败");
                webViewActivity.dismissProgress();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * Appending the separator makes both the directory itself and a sibling with the same prefix
     * count as outside: /data2/x does not match base /data. Any IOException also counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
