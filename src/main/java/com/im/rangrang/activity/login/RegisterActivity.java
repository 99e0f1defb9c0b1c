/*
 * Registration screen whose layout is bound to the view model's loginParam value. onCreate sets a
 * single tab title and hands the protocol text and agree button to initProtocol. btnSendCode calls
 * sendRegisterCode, and goRegister calls register. The send-code countdown starts only when
 * onSubmitSuccess reports the sendVerifyCode URL, so a request that never succeeds does not start
 * it.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityRegisterBinding;
import com.im.rangrang.vm.LoginViewModel;

//注册
public class RegisterActivity extends BaseActivity<LoginViewModel, ActivityRegisterBinding>
        implements View.OnClickListener {

    @Override
    protected ActivityRegisterBinding getLayoutView() {
        ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        binding.setData(mViewModel.loginParam.getValue());
        return binding;
    }

    @Override
    protected boolean autoImmerse() {
        transparentStatusBarAndEdge();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
        mViewModel.initProtocol(mBinding.tvProtocol, mBinding.btnAgree);
    }

    private void initTab() {
        String[] titles = {"账号注册"};
        mBinding.tabLayout.setTitles(titles);
    }

    public void goRegister(View v) {
        mViewModel.register();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSendCode) {
            mViewModel.sendRegisterCode();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String json) {
        super.onSubmitSuccess(url, json);
        // Other URLs are ignored here beyond the base class handling.
        if ("https://api.app.example/api/user/account/noauth/register/sendVerifyCode".equals(url)) {
            mBinding.btnSendCode.startCount("已发送");
        }
    }

}
