/*
 * Shows app information and links. The customer-service text and phone number come from the config
 * model in the extras. On creation, an update-info request compares the server's version with the
 * installed version code to set the status label. The version row starts the view model's update
 * check, and the protocol rows open web pages titled with the row's own text.
 */
package com.im.rangrang.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.databinding.ActivityAboutBinding;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.CustomerServiceConfigModel;
import com.im.rangrang.model.UpdateModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.util.http.MyRequestListener;
import com.im.rangrang.vm.UpdateViewModel;

import java.io.Serializable;

import sdt.library.common.util.CViewUtil;

public class AboutActivity extends BaseActivity<UpdateViewModel, ActivityAboutBinding> implements View.OnClickListener {

    /**
     * Null when the extras carry no CustomerServiceConfigModel; onClick checks for this before
     * dialing.
     */
    private CustomerServiceConfigModel configModel;

    @Override
    protected ActivityAboutBinding getLayoutView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        Serializable data = extras.getSerializable("data");
        // The instanceof check also rejects a missing entry, so absent data leaves the service
        // text unchanged.
        if (data instanceof CustomerServiceConfigModel) {
            configModel = (CustomerServiceConfigModel) data;
            mBinding.tvCustomerService.setText(configModel.getMobileDescribe());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvVersion.setText("当前版本 V2.1.7");
        HttpUtil.getRequest(UpdateViewModel.getUpdateUrl(), null, new MyRequestListener() {
            @Override
            public void onSuccess(String url, String msg, BaseModel model, String tag) {
                super.onSuccess(url, msg, model, tag);
                UpdateModel updateModel = JsonUtil.fromBaseData(model, UpdateModel.class);
                int localVersion = CViewUtil.getVersionCode(mContext);
                // A null parse result counts as up to date. A server version of 12 against an
                // installed 11 shows the new-version label and arrow; 11 against 11 does not.
                if (updateModel != null && updateModel.getVersion() > localVersion) {
                    mBinding.tvLatestVersion.setText("有新版本");
                    CViewUtil.setDrawableRight(mBinding.tvLatestVersion, R.mipmap.ic_arrow_gray_et);
                } else
                    mBinding.tvLatestVersion.setText("已是最新版本");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnCall) {
            // Dialing needs both the config and a non-empty number; otherwise the tap does
            // nothing.
            if (configModel != null && !TextUtils.isEmpty(configModel.getCustomerMobile())) {
                CViewUtil.call(mContext, configModel.getCustomerMobile());
            }
        } else if (v == mBinding.btnVersion) {
            mViewModel.checkUpdate();
        } else if (v == mBinding.btnPrivacy) {
            // The visible button label is also used as the web page title.
            WebViewActivity.loadUrl(UrlConstant.PRIVACY_PROTOCOL, mBinding.btnPrivacy.getText().toString(), this);
        } else if (v == mBinding.btnService) {
            WebViewActivity.loadUrl(UrlConstant.REGISTER_PROTOCOL, mBinding.btnService.getText().toString(), this);
        } else if (v == mBinding.btnIcp) {
            WebViewActivity.loadUrl("https://beian.miit.gov.cn/#/home", "ICP备案查询", this);
        } else if (v == mBinding.btnPublish) {
            WebViewActivity.loadUrl(UrlConstant.PUBLISH_PROTOCOL, mBinding.btnPublish.getText().toString(), this);
        }
    }
}
