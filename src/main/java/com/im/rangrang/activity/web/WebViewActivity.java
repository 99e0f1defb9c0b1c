/*
 * Shows a web page in an embedded AgentWeb view, set up from the type, url and title that the
 * static loadUrl helpers put in the launch bundle. onCreate expects getBundle to have filled url,
 * mType and title already. It installs the chrome client for titles and file picking, a redirect
 * watcher for type 4 only, and the JS bridge, and only then loads the url. File picking is a
 * hand-off: the chrome client keeps the WebView's callback and onActivityResult answers it. The
 * web view's pause, resume and destroy follow the activity's lifecycle.
 */
package com.im.rangrang.activity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.activity.login.RealNameResultActivity;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityWebViewBinding;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.widget.AndroidInterface;
import com.just.agentweb.WebChromeClient;

import java.util.List;

/**
 * H5 page with the app's JS bridge (AndroidInterface, named "postAppMessage").
 * type: 0 link, 1 face verification, 2 app H5 page (loadRRH5), 3 contract signing, 4 WeBank
 * company verification. Without a title the page's own title is shown.
 */
public class WebViewActivity extends BaseNoVmActivity<ActivityWebViewBinding> {
    /**
     * Only types 0, 2 and 4 are used by name here; any other type number is just carried through
     * the bundle and takes the default path.
     */
    private static final int TYPE_LINK = 0;
    private static final int TYPE_RR_H5 = 2;
    private static final int TYPE_WZ = 4;
    /**
     * 微众认证完成后的跳转地址（与 LoginViewModel 提交的 redirectUrl 相同）
     */
    private static final String WZ_REDIRECT_URL = "https://www.app.example/wzSign";
    /**
     * Request code that ties the chooser's activity result back to filePathCallback in
     * onActivityResult.
     */
    private static final int REQUEST_FILE = 1001;

    private String url;
    private int mType = TYPE_LINK;
    private String title;
    /**
     * The WebView's pending file-chooser callback; non-null only between onShowFileChooser and the
     * matching answer, and each one is answered once, with a Uri array or null.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public static void loadUrl(String url, String title, BaseView baseView) {
        loadUrl(TYPE_LINK, url, title, baseView);
    }

    /**
     * The bundle keys "url", "type" and "title" must match what getBundle reads back.
     */
    public static void loadUrl(int type, String url, String title, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putString("title", title);
        baseView.goActivity(WebViewActivity.class, bundle);
    }

    /**
     * 打开 H5 页：path 为完整地址（以 "?"、"&" 或 "xx=" 结尾），param 直接拼在后面，最后加上 token
     */
    public static void loadRRH5(String path, String param, BaseView baseView) {
        String url = path + (param == null ? "" : param + "&")
                + "token=" + Uri.encode(UserData.getInstance().getToken());
        loadUrl(TYPE_RR_H5, url, null, baseView);
    }

    @Override
    protected ActivityWebViewBinding getLayoutView() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    public ActivityWebViewBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        url = extras.getString("url");
        // A missing type falls back to a plain link, so only an explicit 4 turns on the redirect
        // watcher.
        mType = extras.getInt("type", TYPE_LINK);
        title = extras.getString("title");
        // An empty or null title leaves the bar to onReceivedTitle, which fills it with the page's
        // title.
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chrome client must be set before getAgentWeb creates the web view.
        mBinding.webView.getBuilder().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title passed by the caller wins over the page's own.
                if (TextUtils.isEmpty(title)) {
                    mBinding.titleBar.setTitle(pageTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Only one chooser at a time: an unanswered one is cancelled.
                if (filePathCallback != null) {
                    // Answering the old callback with null tells its page the earlier pick was
                    // cancelled before the new request takes the slot.
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    // createIntent builds the picker intent from the page's file input (accept
                    // types, multiple), so the result matches what the page asked for.
                    startActivityForResult(params.createIntent(), REQUEST_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView no chooser was shown, so the callback must
                    // not be kept for a later answer.
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        // The custom client is set only for type 4, so other types keep the view's default client.
        if (mType == TYPE_WZ) {
            mBinding.webView.getAgentWeb().getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // WeBank sends the user back to the redirect address when done; the result is
                    // then polled on the result screen.
                    if (request.getUrl().toString().startsWith(WZ_REDIRECT_URL)) {
                        // The redirect page itself is never loaded; the activity moves to the
                        // result screen and closes.
                        goActivityFinish(RealNameResultActivity.class);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        }
        // Registered before loadUrl so the first page loaded can already call the bridge under
        // this name.
        mBinding.webView.getAgentWeb().getJsInterfaceHolder().addJavaObject("postAppMessage", new AndroidInterface(this));
        mBinding.webView.loadUrl(url);
    }

    /**
     * H5 选择文件前申请相机和相册权限
     */
    public void setPermissions() {
        // Asks for the camera and media-image permissions; a denial shows the toast after the
        // default denial handling.
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        ToastUtil.showToast("请授予相机和存储权限后重试");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && filePathCallback != null) {
            // parseResult turns the picker's result code and intent into Uris, or null when the
            // user cancelled, which the page reads as no file.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so the next chooser request doesn't cancel a callback that has already been
            // answered.
            filePathCallback = null;
        }
    }

    @Override
    protected void onResume() {
        // The web view resumes its timers and scripts before the activity's own resume work.
        mBinding.webView.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.webView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity still holds it.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
