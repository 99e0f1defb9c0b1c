/*
 * Launch screen that makes sure a device id exists, gates the app on privacy-policy acceptance and
 * then forwards to MainActivity. Until the policy is accepted, a dialog showing the policy web
 * page appears and nothing else starts. Once it has been accepted, a launch checks real-name
 * status, shows a banner and opens MainActivity after two seconds, or at once for a launch
 * carrying data while MainActivity is already running. goMain passes on the notification extra and
 * the launch data, then finishes this activity.
 */
package com.im.rangrang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.im.rangrang.MyApplication;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseNoVmActivity;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivitySplashBinding;
import com.im.rangrang.util.ActivityLifeCallBack;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.LoginViewModel;
import com.im.rangrang.widget.MyWebView;

import java.util.Random;
import java.util.UUID;

import me.jessyan.autosize.internal.CancelAdapt;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;

public class SplashActivity extends BaseNoVmActivity<ActivitySplashBinding> implements CancelAdapt {

    @Override
    protected ActivitySplashBinding getLayoutView() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean autoImmerse() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MMKVUtil.getString("DEVICE_ID") == null) {
            // Generated once and then kept: a random UUID, the current time in ms and a random
            // number from 0 to 999998, shaped like "<uuid>-<millis>-a<n>".
            String id = UUID.randomUUID().toString() + "-" + System.currentTimeMillis() + "-a" + new Random().nextInt(999999);
            MMKVUtil.putData("DEVICE_ID", id);
        }
        if (!MMKVUtil.getBool("PRIVACY_POLICY")) {
            showDialog();
        } else {
            LoginViewModel.judgeRealName();
            Intent thisIntent = getIntent();
            // A launch carrying a data URI while MainActivity is alive skips the banner and the
            // delay.
            if (thisIntent.getData() != null && ActivityLifeCallBack.containsActivity(MainActivity.class)) {
                goMain();
                return;
            }
            ImageLoaderUtil.loadUrl(mContext, ViewUtil.getProductBanner(mContext), mBinding.initBanner);
            // The banner stays up for 2000 ms before the main screen opens.
            mBinding.getRoot().postDelayed(this::goMain, 2000);
        }
    }

    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The notification extra is copied only if present, while the launch data is copied even
        // when null.
        String type = getIntent().getStringExtra("BUNDLE_NOTIFICATION");
        if (type != null) {
            intent.putExtra("BUNDLE_NOTIFICATION", type);
        }
        intent.setData(getIntent().getData());
        startActivity(intent);
        finishView();
    }

    private void showDialog() {
        DialogUtils dialog = new DialogUtils();
        // The dialog uses the protocol layout and is 460 dp tall.
        dialog.defaultDialog(mContext, R.layout.dialog_protocol, CViewUtil.dp2px(mContext, 460));
        TextView btnDisagree = dialog.findViewById(R.id.btnDisagree);
        btnDisagree.setOnClickListener(v -> {
            dialog.closeDialog();
            // Declining leaves the flag unset, so the dialog appears again on the next launch.
            ActivityLifeCallBack.exitApp();
        });
        TextView btnAgree = dialog.findViewById(R.id.btnAgree);
        btnAgree.setOnClickListener(v -> {
            // 同意隐私协议后才初始化第三方sdk
            MyApplication.initThirdPart();
            dialog.closeDialog();
            // The flag is saved after the SDK init, and goMain follows without the real-name check
            // or banner of the already-accepted path.
            MMKVUtil.putData("PRIVACY_POLICY", true);
            goMain();
        });
        MyWebView webView = dialog.findViewById(R.id.webView);
        webView.noIndicator();
        webView.loadUrl(UrlConstant.PRIVACY_PROTOCOL);
    }

}
