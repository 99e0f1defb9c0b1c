/*
 * Runs company real-name verification with an SMS code. getBundle reads the company type and user
 * identity. onCreate creates fresh parameters, binds them through an observer and requests the
 * user's existing real-name info. The send-code and next buttons pass the binding to the view
 * model; a successful send starts the countdown. A REAL_NAME_SUCCESS event closes the screen.
 */
package com.im.rangrang.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityRealNameCompanyBinding;
import com.im.rangrang.model.RealNameParamModel;
import com.im.rangrang.vm.LoginViewModel;

import sdt.library.common.model.EventCenter;

/**
 * @description 企业实名认证
 */
public class RealNameCompanyActivity extends BaseActivity<LoginViewModel, ActivityRealNameCompanyBinding> implements View.OnClickListener {

    /**
     * Holds the company type from the "type" extra; it is compared with
     * RealNameCompanyTypeActivity.TYPE_WZ and passed to companyRealName.
     */
    private int mType;
    //用户身份
    private int mIdentity;

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityRealNameCompanyBinding getLayoutView() {
        return ActivityRealNameCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        mIdentity = bundle.getInt("identity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation starts from an empty model; the observer is set up before
        // getMyRealNameInfo runs, so each later value set on realNameParam rebinds the layout.
        mViewModel.realNameParam = new MutableLiveData<>(new RealNameParamModel());
        mViewModel.realNameParam.observe(this, model -> mBinding.setData(mViewModel.realNameParam.getValue()));
        mViewModel.getMyRealNameInfo();
        // TYPE_WZ hides the legal person code row; any other type shows it.
        if (mType == RealNameCompanyTypeActivity.TYPE_WZ) {
            mBinding.titleLegalCode.setVisibility(View.GONE);
            mBinding.containerLegalCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("REAL_NAME_SUCCESS".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused with a new intent, the old code and flow id are cleared and
        // the button text is reset, so a fresh code must be requested. mType and mIdentity are not
        // read again.
        if (mViewModel != null && mViewModel.realNameParam != null && mViewModel.realNameParam.getValue() != null) {
            //清除验证码
            mViewModel.realNameParam.getValue().setVerifyCode("");
            mViewModel.realNameParam.getValue().setFlowId(null);
            mBinding.btnSendCode.setText("获取验证码");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSendCode) {
            //获取验证码
            mViewModel.companyRealNameCode(mBinding);
        } else if (v == mBinding.btnNext) {
            //实名验证
            mViewModel.companyRealName(mBinding, mType, mIdentity);
        }
    }

    @Override
    public void onSubmitSuccess(String dataUrl, String data) {
        super.onSubmitSuccess(dataUrl, data);
        if ("https://api.app.example/api/user/corpUserAccount/basicInfoVerification/sendVerifyCode".equals(dataUrl)) {
            //发送验证码成功 开始倒计时
            dismissProgress();
            mBinding.btnSendCode.startCount("重新发送 ");
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Opts in to events so REAL_NAME_SUCCESS reaches onEventComing.
        return true;
    }
}
