/*
 * Runs five SMS-verified account tasks on one screen: forgot password, real-name verification,
 * mobile change, password change and account deletion. goVerify puts the task type into the
 * bundle, and getBundle copies the name, ID and third-party ID extras into the shared login
 * parameters. updateStep configures the layout for the current type and step. Forgot password,
 * password change and mobile change have a second step: it begins when their preValidateCode
 * request succeeds, which sets mStep to 2 and runs updateStep again. Click handling sends each
 * type's code and next-step requests, picking the request by mStep where a second step exists.
 */
package com.im.rangrang.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityOperationBinding;
import com.im.rangrang.databinding.ViewChangePwdBinding;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;

import sdt.library.common.util.CViewUtil;

/**
 * @description 实名认证、忘记密码、更换手机号、更换密码、注销账号
 */
public class OperationActivity extends BaseActivity<LoginViewModel, ActivityOperationBinding> implements View.OnClickListener {

    //忘记密码类型
    public static final int TYPE_FORGOT = 0;
    //实名认证
    public static final int TYPE_REAL_NAME = 1;
    //更换手机号
    public static final int TYPE_CHANGE_MOBILE = 2;
    //更换密码
    public static final int TYPE_CHANGE_PWD = 3;
    //注销账号
    public static final int TYPE_DESTROY_ACCOUNT = 4;

    //类型
    private int mType;
    //步骤
    private int mStep;
    /**
     * Step 1 verifies an SMS code; step 2 is the follow-up form, new password or new mobile, and
     * is reached only through onSubmitSuccess.
     */
    private static final int STEP_1 = 1;
    private static final int STEP_2 = 2;

    public OperationActivity() {
        // Each new instance starts at step 1; nothing resets mStep after that.
        mStep = STEP_1;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityOperationBinding getLayoutView() {
        ActivityOperationBinding binding = ActivityOperationBinding.inflate(getLayoutInflater());
        // The verification inputs and the new-password form (see updateStep) bind to this same
        // object, which the view model's requests read.
        binding.setData(mViewModel.loginParam.getValue());
        return binding;
    }

    /**
     * @description 进入验证
     * @param type 类型
     * @param view BaseView
     */
    public static void goVerify(int type, BaseView view) {
        goVerify(type, new Bundle(), view);
    }

    /**
     * @description 进入验证
     * @param type 类型
     * @param bundle 传递参数
     * @param view BaseView
     */
    public static void goVerify(int type, Bundle bundle, BaseView view) {
        // A null bundle is replaced here, so callers may pass null when they have no extras.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("type", type);
        view.goActivity(OperationActivity.class, bundle);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Missing extras store null into name, cert and thirdId.
        mType = bundle.getInt("type");
        String name = bundle.getString("title");
        String idCard = bundle.getString("id");
        String thirdId = bundle.getString("identity");
        mViewModel.loginParam.getValue().setName(name);
        mViewModel.loginParam.getValue().setCert(idCard);
        mViewModel.loginParam.getValue().setThirdId(thirdId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStep();
    }

    /**
     * @description 更新步骤
     */
    private void updateStep() {
        switch (mType) {
            case TYPE_REAL_NAME:
                mBinding.tvTopTip.setVisibility(View.VISIBLE);
                setDefaultMobile();
                // post queues the countdown until after the current UI work, so it starts once the
                // button has been laid out; on this screen the countdown begins without any send
                // request.
                mBinding.btnSendCode.post(() -> mBinding.btnSendCode.startCount("重新发送 "));
                mBinding.btnNext.setText("完成验证");
                break;
            case TYPE_FORGOT:
            case TYPE_CHANGE_PWD:
                // Forgot password lets the user type a mobile; password change uses the stored,
                // masked one.
                if (mStep == STEP_1) {
                    if (mType == TYPE_FORGOT) {
                        //忘记密码
                        mBinding.titleBar.setTitle("找回密码");
                    } else {
                        //修改密码
                        mBinding.tvTopTip.setVisibility(View.VISIBLE);
                        setDefaultMobile();
                    }
                } else {
                    mBinding.tvTopTip.setVisibility(View.GONE);
                    mBinding.verifyView.setVisibility(View.GONE);
                    mBinding.titleBar.setTitle("设置新密码");
                    // On step 2 the verification area is hidden and the new-password stub is
                    // inflated; its binding points at the same login parameters as the main form.
                    ViewChangePwdBinding pwdBinding = DataBindingUtil.getBinding(mBinding.changePwdView.getViewStub().inflate());
                    pwdBinding.setData(mViewModel.loginParam.getValue());
                    mBinding.tvBottomTip.setVisibility(View.VISIBLE);
                    mBinding.btnNext.setText("完成");
                }
                break;
            case TYPE_CHANGE_MOBILE:
                if (mStep == STEP_1) {
                    mBinding.tvBottomTip.setVisibility(View.VISIBLE);
                    mBinding.tvBottomTip.setText("* 30天内仅支持修改一次手机号");
                    mBinding.etMobile.setHint("请输入当前手机号");
                } else {
                    mBinding.titleBar.setTitle("绑定新手机号");
                    // Clears the countdown left from the first code, so a code for the new number
                    // can be requested at once.
                    mBinding.btnSendCode.reset();
                    // Keeps the verified current number and code, then clears the fields for the
                    // new ones. For example, mobile M1 with code C1 becomes currentMobile M1 and
                    // currentMobileCode C1, while mobile and code become empty.
                    mViewModel.loginParam.getValue().setCurrentMobile(mViewModel.loginParam.getValue().getMobile());
                    mViewModel.loginParam.getValue().setCurrentMobileCode(mViewModel.loginParam.getValue().getCode());
                    mViewModel.loginParam.getValue().setMobile("");
                    mViewModel.loginParam.getValue().setCode("");
                    mBinding.btnNext.setText("完成");
                }
                break;
            case TYPE_DESTROY_ACCOUNT:
                mBinding.tvTopTip.setVisibility(View.VISIBLE);
                setDefaultMobile();
                break;
        }
    }

    /**
     * @description 设置默认手机号
     */
    private void setDefaultMobile() {
        // The login parameters hold the masked number from phoneMosaic, not the raw one, and the
        // field is disabled so that value cannot be edited.
        mViewModel.loginParam.getValue().setMobile(CViewUtil.phoneMosaic(MMKVUtil.getUserMobile()));
        mBinding.etMobile.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSendCode) {
            // Each type has its own send-code request; mobile change also switches from the
            // current number to the new number at step 2.
            switch (mType) {
                case TYPE_FORGOT:
                    //忘记密码 发送验证码
                    mViewModel.sendForgotCode();
                    break;
                case TYPE_REAL_NAME:
                    //实名认证 发送验证码
                    mViewModel.realNameCode();
                    break;
                case TYPE_CHANGE_MOBILE:
                    //更换手机号 发送验证码
                    if (mStep == STEP_1) {
                        mViewModel.sendChangeMobileCode();
                    } else {
                        mViewModel.sendChangeNewMobileCode();
                    }
                    break;
                case TYPE_CHANGE_PWD:
                    //修改密码 发送验证码
                    mViewModel.sendChangePwdCode();
                    break;
                case TYPE_DESTROY_ACCOUNT:
                    //注销账号 发送验证码
                    mViewModel.sendDestroyAccountCode();
                    break;
            }
        } else if (v == mBinding.btnNext) {
            // Types with two steps verify the code at step 1 and submit the form at step 2; real
            // name and deletion have a single request.
            switch (mType) {
                case TYPE_FORGOT:
                    //忘记密码
                    if (mStep == STEP_1) {
                        //验证短信验证码
                        mViewModel.forgotVerify();
                    } else {
                        //提交密码
                        mViewModel.forgotPwdSubmit();
                    }
                    break;
                case TYPE_REAL_NAME:
                    //实名认证 验证
                    mViewModel.verifyRealName();
                    break;
                case TYPE_CHANGE_MOBILE:
                    //更换手机号
                    if (mStep == STEP_1) {
                        //验证当前手机号
                        mViewModel.changeMobileVerify();
                    } else {
                        //更换手机号
                        mViewModel.changeMobile();
                    }
                    break;
                case TYPE_CHANGE_PWD:
                    if (mStep == STEP_1) {
                        //修改密码 验证
                        mViewModel.changePwdVerify();
                    } else {
                        //修改密码 提交
                        mViewModel.changePwdSubmit();
                    }
                    break;
                case TYPE_DESTROY_ACCOUNT:
                    //注销账号 验证
                    mViewModel.destroyAccountVerify();
                    break;
            }
        }
    }

    @Override
    public void onSubmitSuccess(String dataUrl, String data) {
        super.onSubmitSuccess(dataUrl, data);
        // Send-code URLs and the realNameVerification and invalidateUser/apply URLs restart the
        // button's countdown; the preValidateCode URLs move the screen to step 2. Any other URL
        // leaves the screen unchanged.
        switch (dataUrl) {
            case "https://api.app.example/api/user/account/noauth/recoverPassword/sendVerifyCode":
            case "https://api.app.example/api/user/account/changeBindingMobile/current/sendVerifyCode":
            case "https://api.app.example/api/user/account/changeBindingMobile/new/sendVerifyCode":
            case "https://api.app.example/api/user/account/realNameVerification":
            case "https://api.app.example/api/user/account/updatePassword/sendVerifyCode":
            case "https://api.app.example/api/user/account/invalidateUser/apply":
                mBinding.btnSendCode.startCount("重新发送 ");
                break;
            case "https://api.app.example/api/user/account/changeBindingMobile/current/preValidateCode":
            case "https://api.app.example/api/user/account/updatePassword/preValidateCode":
            case "https://api.app.example/api/user/account/noauth/recoverPassword/preValidateCode":
                mStep = STEP_2;
                // Rerunning updateStep changes only the views that the step-2 branches touch; the
                // settings from step 1 stay as they were.
                updateStep();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored during real-name verification, so this screen cannot be left
        // with the back key.
        if (mType == TYPE_REAL_NAME) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the view goes away.
        mBinding.btnSendCode.stop();
        super.onDestroy();
    }
}
