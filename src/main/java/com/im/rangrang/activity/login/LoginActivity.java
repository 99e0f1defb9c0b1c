/*
 * Signs the user in with either an SMS code or a password, chosen by two tabs. The layout binds to
 * the LoginViewModel's shared login parameters, prefilled with the mobile from the "id" extra. The
 * selected tab sets mType, which decides which fields show and whether goLogin calls msgLogin or
 * login. When the send-code request succeeds, the code button starts its countdown. The screen
 * closes when a REGISTER_SUCCESS event arrives.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityLoginBinding;
import com.im.rangrang.vm.LoginViewModel;

import sdt.library.common.model.EventCenter;

/**
 * @description 登录&注册
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements View.OnClickListener {

    /**
     * The tab position is stored directly in mType, so these values must match the tab order:
     * position 0 is code login and position 1 is password login.
     */
    private static final int TYPE_CODE = 0;
    private static final int TYPE_PWD = 1;
    private int mType;

    @Override
    protected ActivityLoginBinding getLayoutView() {
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        // The mobile, code and password inputs bind to the same model object that msgLogin and
        // login read, so the view model needs no extra copying step.
        binding.setData(mViewModel.loginParam.getValue());
        return binding;
    }

    @Override
    protected boolean autoImmerse() {
        transparentStatusBarAndEdge();
        return false;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        String id = bundle.getString("id");
        // A missing "id" extra sets the mobile to null.
        mViewModel.loginParam.getValue().setMobile(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setBackViewImg(R.mipmap.ic_login_back);
        initTab();
        mViewModel.initProtocol(mBinding.tvProtocol, mBinding.btnAgree);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Registration is a separate screen; when it succeeds, this login screen closes as well,
        // so the user does not land back on it.
        if ("REGISTER_SUCCESS".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    /**
     * @description 初始化TAB
     */
    private void initTab() {
        String[] titles = {"验证码登录", "密码登录"};
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // mType starts at 0, which is code login, until a tab selection changes it.
                mType = position;
                mBinding.tabLayout.changeTitle(position);
                // Code mode hides the password field and the register and forgot buttons; password
                // mode shows them and hides the code row.
                if (position == TYPE_CODE) {
                    mBinding.etPwd.setVisibility(View.GONE);
                    mBinding.viewCode.setVisibility(View.VISIBLE);
                    mBinding.btnRegister.setVisibility(View.GONE);
                    mBinding.btnForgot.setVisibility(View.GONE);
                } else {
                    mBinding.etPwd.setVisibility(View.VISIBLE);
                    mBinding.viewCode.setVisibility(View.GONE);
                    mBinding.btnRegister.setVisibility(View.VISIBLE);
                    mBinding.btnForgot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * @description 登录
     * @param view View
     */
    public void goLogin(View view) {
        // Sends only one of the two requests, based on the last selected tab.
        if (mType == TYPE_CODE) {
            //验证码登录
            mViewModel.msgLogin();
        } else {
            //密码登录
            mViewModel.login();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnRegister) {
            //注册
            goActivity(RegisterActivity.class);
        } else if (v == mBinding.btnForgot) {
            //忘记密码
            OperationActivity.goVerify(OperationActivity.TYPE_FORGOT, this);
        } else if (v == mBinding.btnSendCode) {
            //验证码登录 获取验证码
            mViewModel.sendMsgLoginCode();
        }
    }

    @Override
    public void onSubmitSuccess(String dataUrl, String data) {
        super.onSubmitSuccess(dataUrl, data);
        // The countdown starts only after the send request succeeds, so a failed send leaves the
        // button ready to tap again.
        if ("https://api.app.example/api/user/account/noauth/verifyLogin/sendCode".equals(dataUrl)) {
            mBinding.btnSendCode.startCount("已发送");
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Returning true lets events reach onEventComing, which this screen needs for
        // REGISTER_SUCCESS.
        return true;
    }
}
