/*
 * Drives the account screens: sign-in by password or SMS code, registration, password recovery and
 * change, mobile rebinding, personal and company real-name verification, and account cancellation.
 * Public entry methods validate fields held in loginParam or realNameParam, showing a toast and
 * stopping at the first failed check, then post to a fixed endpoint with this object as the
 * callback. Every reply arrives in onSuccess, which picks its action by the exact request URL, so
 * a request URL and its case label must match character for character. Some replies store a
 * server-issued flow id in the shared models for a later request to send back, and the login reply
 * writes session fields to MMKV that judgeRealName and clearUser later read and remove.
 */
package com.im.rangrang.vm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.login.DestroyAccountActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.login.OperationActivity;
import com.im.rangrang.activity.login.RealNameResultActivity;
import com.im.rangrang.activity.login.RealNameTypeActivity;
import com.im.rangrang.activity.setting.EditProfileActivity;
import com.im.rangrang.activity.setting.SettingTagActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.databinding.ActivityRealNameCompanyBinding;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.LoginInfoModel;
import com.im.rangrang.model.LoginParamModel;
import com.im.rangrang.model.RealNameFaceModel;
import com.im.rangrang.model.RealNameParamModel;
import com.im.rangrang.model.UrlDataModel;
import com.im.rangrang.model.VerifyModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.widget.MyCheckBox;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DialogUtils;
import sdt.library.common.util.EventBusUtil;

/**
 * Requests pass this instance as their callback, and onSuccess calls getView() on every reply for
 * progress, toasts, navigation and finishing the screen.
 */
public class LoginViewModel extends BaseViewModel<BaseView> {

    /**
     * Starts holding an empty LoginParamModel, so the validators' getValue() calls read a non-null
     * object unless something sets null; fields are read at request time rather than copied up
     * front.
     */
    public MutableLiveData<LoginParamModel> loginParam = new MutableLiveData<>(new LoginParamModel());

    //短信登录
    public void msgLogin() {
        // SMS login needs only a mobile and a code; submitLoginInfo still sends the password field
        // with whatever it holds.
        if (checkMobileAndCode())
            goLogin("https://api.app.example/api/user/account/noauth/verifyLogin");
    }

    //账号登录
    public void login() {
        // checkMobile runs first and && short-circuits, so an empty mobile shows only that message
        // and the password is not checked.
        if (checkMobile() && checkPwd())
            goLogin("https://api.app.example/api/user/account/noauth/passwordLogin");
    }

    /**
     * Shared final gate for both logins and registration: the protocol checkbox must be ticked,
     * otherwise only a toast is shown and nothing is posted.
     */
    private void goLogin(String url) {
        if (!loginParam.getValue().getCheckedProtocol())
            showToast("请阅读并勾选协议");
        else
            submitLoginInfo(url);
    }

    /**
     * Sends the same three-field body to every endpoint that uses it (logins, register,
     * pre-validation, password reset and change, cancellation), so each route takes the fields it
     * needs; the progress shown here is dismissed at the top of onSuccess.
     */
    private void submitLoginInfo(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", loginParam.getValue().getMobile());
        map.put("verifyCode", loginParam.getValue().getCode());
        map.put("password", loginParam.getValue().getPassword());
        getView().showProgress();
        HttpUtil.postJson(url, map, this);
    }

    //注册
    public void register() {
        // Needs a mobile, a code and two matching valid passwords, then passes the protocol gate;
        // on success onSuccess immediately calls login() to sign in with the same mobile and
        // password.
        if (checkMobileAndCode() && checkTwoPwd()) {
            goLogin("https://api.app.example/api/user/account/noauth/register");
        }
    }

    //    短信登录验证码
    public void sendMsgLoginCode() {
        sendCode("https://api.app.example/api/user/account/noauth/verifyLogin/sendCode");
    }

    //    注册验证码
    public void sendRegisterCode() {
        sendCode("https://api.app.example/api/user/account/noauth/register/sendVerifyCode");
    }

    //忘记密码验证码
    public void sendForgotCode() {
        sendCode("https://api.app.example/api/user/account/noauth/recoverPassword/sendVerifyCode");
    }

    //更换手机号（原手机验证）
    public void sendChangeMobileCode() {
        sendCode("https://api.app.example/api/user/account/changeBindingMobile/current/sendVerifyCode");
    }

    //更换手机号（新手机验证）
    public void sendChangeNewMobileCode() {
        // Its reply is handled apart from the other send-code replies because the returned flow id
        // is kept in loginParam's thirdId, which changeMobile later posts as flowId.
        sendCode("https://api.app.example/api/user/account/changeBindingMobile/new/sendVerifyCode");
    }

    //修改密码验证码
    public void sendChangePwdCode() {
        // Unlike sendCode, this and the cancellation code request use a GET with no parameters and
        // no validation, so no mobile is taken from the form.
        HttpUtil.getRequest("https://api.app.example/api/user/account/updatePassword/sendVerifyCode", null, this);
    }

    //注销账号验证码
    public void sendDestroyAccountCode() {
        HttpUtil.getRequest("https://api.app.example/api/user/account/invalidateUser/apply", null, this);
    }

    /**
     * Posts only the mobile, shows no progress, and is blocked by an empty or malformed number;
     * most of these replies share one onSuccess case that toasts and calls onSubmitSuccess.
     */
    public void sendCode(String url) {
        if (checkMobile()) {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", loginParam.getValue().getMobile());
            HttpUtil.postJson(url, map, this);
        }
    }

    //忘记密码  第一步，校验验证码
    public void forgotVerify() {
        verifyCode("https://api.app.example/api/user/account/noauth/recoverPassword/preValidateCode");
    }

    //修改密码  第一步，校验验证码
    public void changePwdVerify() {
        verifyCode("https://api.app.example/api/user/account/updatePassword/preValidateCode");
    }

    //注销 第一步，校验验证码
    public void destroyAccountVerify() {
        verifyCode("https://api.app.example/api/user/account/invalidateUser/preValidateCode");
    }

    //注销账号请求
    public void destroyAccount() {
        // Posts with no local validation; the body is whatever loginParam holds at this point.
        submitLoginInfo("https://api.app.example/api/user/account/invalidateUser");
    }

    //更换手机
    public void changeMobileVerify() {
        verifyCode("https://api.app.example/api/user/account/changeBindingMobile/current/preValidateCode");
    }

    /**
     * Pre-validation step shared by forgot-password, change-password, change-mobile and
     * cancellation: mobile and code are required. Three of these replies only call onSubmitSuccess
     * so the screen can move on; the cancellation reply opens the confirm screen instead.
     */
    public void verifyCode(String url) {
        if (checkMobileAndCode())
            submitLoginInfo(url);
    }

    /**
     * Starts personal real-name verification with name and ID number, unchecked and without
     * progress; the reply data is a flow id stored as thirdId and sent back by verifyRealName.
     */
    public void realNameCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", loginParam.getValue().getName());
        map.put("idCardNo", loginParam.getValue().getCert());
        HttpUtil.postJson("https://api.app.example/api/user/account/realNameVerification", map, this);
    }

    //验证码校验
    public void verifyRealName() {
        // Only the code is checked here; name, ID number and thirdId are read as they stand in
        // loginParam, the flow id being the one stored when realNameCode succeeded.
        if (checkCode()) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", loginParam.getValue().getName());
            map.put("idCardNo", loginParam.getValue().getCert());
            map.put("verifyCode", loginParam.getValue().getCode());
            map.put("flowId", loginParam.getValue().getThirdId());
            getView().showProgress();
            HttpUtil.postJson("https://api.app.example/api/user/account/realNameVerification/validateCode", map, this);
        }
    }

    //忘记密码
    public void forgotPwdSubmit() {
        // Only the two passwords are checked here; mobile and code are sent as loginParam
        // currently holds them.
        if (checkTwoPwd())
            submitLoginInfo("https://api.app.example/api/user/account/noauth/recoverPassword");
    }

    //修改密码
    public void changePwdSubmit() {
        if (checkTwoPwd())
            submitLoginInfo("https://api.app.example/api/user/account/updatePassword");
    }

    /**
     * checkMobileAndCode covers only the new mobile and its code; the current mobile and its code
     * come from separate fields, and flowId is the thirdId saved when the new-mobile code was
     * sent.
     */
    public void changeMobile() {
        if (checkMobileAndCode()) {
            Map<String, Object> map = new HashMap<>();
            map.put("currentMobile", loginParam.getValue().getCurrentMobile());
            map.put("currentMobileVerifyCode", loginParam.getValue().getCurrentMobileCode());
            map.put("newMobile", loginParam.getValue().getMobile());
            map.put("newMobileVerifyCode", loginParam.getValue().getCode());
            map.put("flowId", loginParam.getValue().getThirdId());
            getView().showProgress();
            HttpUtil.postJson("https://api.app.example/api/user/account/changeBindingMobile", map, this);
        }
    }

    /**
     * Empty input fails first; any value containing an asterisk then skips the format check and
     * passes, so only values without one go through CViewUtil.notMobileNo.
     */
    private boolean checkMobile() {
        String mob = loginParam.getValue().getMobile();
        if (TextUtils.isEmpty(mob)) {
            showToast("请输入手机号");
            return false;
        } else if (!mob.contains("*") && CViewUtil.notMobileNo(mob)) {
            showToast("请输入正确的手机号");
            return false;
        } else return true;
    }

    private boolean checkCode() {
        if (TextUtils.isEmpty(loginParam.getValue().getCode())) {
            showToast("请输入验证码");
            return false;
        } else return true;
    }

    /**
     * The empty check comes before the format check, so a blank field gets the simpler message.
     */
    private boolean checkPwd() {
        String pwd = loginParam.getValue().getPassword();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return false;
        } else if (!CViewUtil.isValidPassword(pwd)) {
            showToast("密码格式不正确");
            return false;
        } else return true;
    }

    private boolean checkRePwd() {
        if (TextUtils.isEmpty(loginParam.getValue().getRePassword())) {
            showToast("请再次输入密码");
            return false;
        } else return true;
    }

    /**
     * Equality is compared only once the first password is valid and the re-entry is present; a
     * valid password with a re-entry differing by one character reaches equals and fails with the
     * mismatch toast.
     */
    private boolean checkTwoPwd() {
        if (checkPwd() && checkRePwd()) {
            if (!loginParam.getValue().getPassword().equals(loginParam.getValue().getRePassword())) {
                showToast("两次输入的密码不一致");
                return false;
            } else return true;
        } else return false;
    }

    private boolean checkMobileAndCode() {
        return checkMobile() && checkCode();
    }

    /**
     * Three clickable spans with offsets fixed to this exact text: the 7-character lead-in at 0..7
     * toggles the checkbox, 7..15 covers the 8-character first title, and the last 6 characters
     * (16..22 of 22) cover the second title; the single connector at 15 stays plain. Changing the
     * wording means changing these offsets.
     */
    public void initProtocol(TextView txt, MyCheckBox ck) {
        SpannableStringBuilder style = new SpannableStringBuilder("我已阅读并同意《注册服务协议》与《隐私政策》");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ck.setChecked(!ck.isChecked());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Paints the lead-in in the TextView's normal colour so it does not look like a
                // link while staying clickable.
                ds.setColor(txt.getCurrentTextColor());
                ds.setUnderlineText(false);
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {//用户协议
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.loadUrl(UrlConstant.REGISTER_PROTOCOL, "《注册服务协议》", getView());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {//隐私协议
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.loadUrl(UrlConstant.PRIVACY_PROTOCOL, "《隐私政策》", getView());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, style.length() - 6, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(style);
        //开始响应点击事件
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击后的颜色为透明，否则会一直出现高亮
        txt.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Static and passes null as the callback, so it can be fired without an instance and its reply
     * never reaches this class's onSuccess.
     */
    public static void logout() {
        HttpUtil.getRequest("https://api.app.example/api/user/account/logout", null, null);
    }

    /**
     * Company verification form state; the company methods return early when its value is null,
     * the send-code reply writes flowId into it, and the getRealNameInfo reply replaces its value.
     */
    public MutableLiveData<RealNameParamModel> realNameParam;

    /**
     * Once the required fields pass, the whole param object becomes a Map through a JSON round
     * trip and is posted; the reply's flow id is written back into the same object for
     * companyRealName.
     */
    public void companyRealNameCode(ActivityRealNameCompanyBinding bind) {
        RealNameParamModel param = realNameParam.getValue();
        if (param == null)
            return;
        else if (illegalRealNameCompanyInfo(param, bind)) {
        } else {
            getView().showProgress();
            HttpUtil.postJson("https://api.app.example/api/user/corpUserAccount/basicInfoVerification/sendVerifyCode", JsonUtil.fromString(JsonUtil.jsonToString(param), Map.class), this);
        }
    }

    //提交，1、银联认证   其他、微众认证
    public void companyRealName(ActivityRealNameCompanyBinding bind, int type, int companyNatureType) {
        // Type 1 also needs the flow id from companyRealNameCode's reply and a code; any other
        // type skips those and adds a redirect URL. Both convert param to a Map via JSON so that
        // extra key can be added.
        RealNameParamModel param = realNameParam.getValue();
        if (param == null)
            return;
        else if (illegalRealNameCompanyInfo(param, bind)) {
        } else {
            if (type == 1) {//银联提交 校验验证码
                if (TextUtils.isEmpty(param.getFlowId())) {
                    showToast("请先获取验证码");
                    return;
                } else if (TextUtils.isEmpty(param.getVerifyCode())) {
                    showToast(bind.etLegalCode.getHint().toString());
                    return;
                }
            }
            // Upper-cases every lower-case x in the legal representative's ID number, so an ID
            // ending in 'x' is sent ending in 'X'; this edits the same object that param refers
            // to.
            realNameParam.getValue().setLegalIdCardNo(realNameParam.getValue().getLegalIdCardNo().replaceAll("x", "X"));
            // Set before the Map is built, so the identity type is part of the posted body.
            param.setIdentityType(companyNatureType);
            getView().showProgress();
            Map map = JsonUtil.fromString(JsonUtil.jsonToString(param), Map.class);
            String url;
            if (type == 1) {//银联
                url = "https://api.app.example/api/user/corpUserAccount/basicInfoVerification";
            } else {//微众
                map.put("redirectUrl", "https://www.app.example/wzSign");
                url = "https://api.app.example/api/user/corpUserAccount/weBank/basicInfoVerification";
            }
            HttpUtil.postJson(url, map, this);
        }
    }

    /**
     * Returns true, meaning block, at the first empty required field and shows that field's hint
     * as the message, checking company name, credit code, legal name, legal ID and legal mobile in
     * that order.
     */
    private boolean illegalRealNameCompanyInfo(RealNameParamModel param, ActivityRealNameCompanyBinding bind) {
        if (TextUtils.isEmpty(param.getCorpName())) {
            showToast(bind.etName.getHint().toString());
            return true;
        } else if (TextUtils.isEmpty(param.getCorpCreditCode())) {
            showToast(bind.etCompanyCode.getHint().toString());
            return true;
        } else if (TextUtils.isEmpty(param.getLegalName())) {
            showToast(bind.etLegalName.getHint().toString());
            return true;
        } else if (TextUtils.isEmpty(param.getLegalIdCardNo())) {
            showToast(bind.etLegalCert.getHint().toString());
            return true;
        } else if (TextUtils.isEmpty(param.getLegalMobile())) {
            showToast(bind.etLegalMobile.getHint().toString());
            return true;
        }
        return false;
    }

    //获取企业认证信息
    public void getMyRealNameInfo() {
        HttpUtil.getRequest("https://api.app.example/api/user/corpUserAccount/getRealNameInfo", null, this);
    }

    /**
     * Set only when a login reply reports status 204, so the next verify-result reply continues
     * the login routing instead of going to the view; cleared when that reply is consumed.
     */
    private boolean loginCheckStatus;

    public void getFaceResult(boolean loadDialog) {
        // The tag is "1" when loadDialog is true and null otherwise; onSuccess shows the not-found
        // toast only for a non-null tag.
        HttpUtil.getRequest("https://api.app.example/api/user/corpUserAccount/getThirdVerifyResult", null, loadDialog?"1":null, this);
    }

    //获取微众Url
    public void getWzUrl() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("redirectUrl", "https://www.app.example/wzSign");
        // Shares its reply case with the non-type-1 company submission: open the returned URL and
        // close the login screen if that is the current view.
        HttpUtil.postJson("https://api.app.example/api/user/corpUserAccount/weBank/getVerifyingUrl", map, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel base, String tag) {
        // Progress is dismissed for every reply before the URL switch, whether or not that request
        // showed it.
        super.onSuccess(url, msg, base, tag);
        getView().dismissProgress();
        switch (url) {
            case "https://api.app.example/api/user/account/noauth/register":
                EventBusUtil.postString("REGISTER_SUCCESS");
                Bundle bundle = new Bundle();
                bundle.putString("id", loginParam.getValue().getMobile());
                bundle.putString("data", loginParam.getValue().getPassword());
                getView().showToast("注册成功");
                // login() re-validates and posts a password login, whose reply then takes the
                // login case below.
                login();
                break;
            case "https://api.app.example/api/user/account/noauth/verifyLogin/sendCode"://短信登录验证码
            case "https://api.app.example/api/user/account/noauth/register/sendVerifyCode"://注册短信验证码
            case "https://api.app.example/api/user/account/noauth/recoverPassword/sendVerifyCode"://忘记密码短信验证码
            case "https://api.app.example/api/user/account/invalidateUser/apply"://注销账号短信验证码
            case "https://api.app.example/api/user/account/changeBindingMobile/current/sendVerifyCode"://更换手机当前手机短信验证码
            case "https://api.app.example/api/user/account/updatePassword/sendVerifyCode"://修改密码短信验证码
                getView().showToast("验证码发送成功");
                getView().onSubmitSuccess(url, msg);
                break;
            case "https://api.app.example/api/user/account/noauth/recoverPassword/preValidateCode"://忘记密码 校验验证码
            case "https://api.app.example/api/user/account/changeBindingMobile/current/preValidateCode"://更换手机验证
            case "https://api.app.example/api/user/account/updatePassword/preValidateCode"://修改密码 校验验证码
                getView().onSubmitSuccess(url, msg);
                break;
            case "https://api.app.example/api/user/account/invalidateUser/preValidateCode"://注销账号前置检验
                bundle = new Bundle();
                // Hands the code just validated to the confirm screen under "data", then closes
                // this screen.
                bundle.putString("data", loginParam.getValue().getCode());
                DestroyAccountActivity.goDestroy(DestroyAccountActivity.TYPE_CONFIRM, bundle, getView());
                getView().finishView();
                break;
            case "https://api.app.example/api/user/account/realNameVerification/validateCode":
                // Stores status 1, the value judgeRealName accepts for user type 1, before moving
                // on to tag setup.
                MMKVUtil.putData("USER_REAL_STATUS", 1);
                getView().showToast("验证成功");
                SettingTagActivity.go(SettingTagActivity.TYPE_SKIP, getView());
                EventBusUtil.postString("REAL_NAME_SUCCESS");
                getView().finishView();
                break;
            case "https://api.app.example/api/user/account/realNameVerification"://实名认证
                getView().showToast("验证码发送成功");
                getView().onSubmitSuccess(url, msg);
                // The reply data is the flow id; it is stored before the early return so a resend
                // on the verify page still updates thirdId for verifyRealName.
                String thirdId = JsonUtil.fromBaseData(base, String.class);
                loginParam.getValue().setThirdId(thirdId);
                if (getView() instanceof OperationActivity)//当前页是验证页
                    return;
                bundle = new Bundle();
                bundle.putString("title", loginParam.getValue().getName());
                bundle.putString("id", loginParam.getValue().getCert());
                bundle.putString("identity", thirdId);
                OperationActivity.goVerify(OperationActivity.TYPE_REAL_NAME, bundle, getView());
                break;
            case "https://api.app.example/api/user/account/noauth/passwordLogin"://密码登录
            case "https://api.app.example/api/user/account/noauth/verifyLogin"://验证码登录
                LoginInfoModel login = JsonUtil.fromBaseData(base, LoginInfoModel.class);
                // Session fields are saved before any routing, so even the cancellation-pending
                // path leaves a token stored until the user picks cancel, which calls clearUser.
                saveUserInfo(login);
                // A non-cancelable dialog forces a choice: confirm withdraws the cancellation
                // through cancelDestroy, whose reply completes the login, while the cancel button
                // clears the saved session.
                if (login.getUserInvalidateStatus() == 1) {//注销账号
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.confirmDialog(getView().getViewContext(), "该账户申请注销中", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtils.closeDialog();
                            cancelDestroy();
                        }
                    });
                    dialogUtils.setConfirmText("撤回申请");
                    dialogUtils.getCancelText().setOnClickListener(v -> {
                        clearUser();
                        dialogUtils.closeDialog();
                    });
                    dialogUtils.getDialog().setCancelable(false);
                    return;
                }
                //1个人 2企业
                if (login.getUserType() == 1) {
                    // User type 1 proceeds to the nickname check only with status 1; any other
                    // status goes to the verification type screen.
                    if (login.getRealNameAuthStatus() != 1) {//不是已认证
                        getView().goActivity(RealNameTypeActivity.class, null);
                        getView().finishView();
                        return;
                    }
                    judgeNickname(login);
                    return;
                }
                //银联认证，微众认证成功再跳转
                switch (login.getRealNameAuthStatus()) {
                    // Other user types are routed by status: 201 and 203 to the result screen, 202
                    // to the nickname check, 204 to a silent result query that continues via
                    // loginCheckStatus, any other value to the verification type screen.
                    case 201://未提交认证
                    case 203://银联认证失败
                        getView().goActivity(RealNameResultActivity.class, null);
                        getView().finishView();
                        return;
                    case 202://银联认证成功 未提交微众
                        judgeNickname(login);
                        return;
                    case 204://微众认证中
                        // Must be set before the query is sent so its reply is treated as part of
                        // login.
                        loginCheckStatus = true;
                        getFaceResult(false);
                        return;
                    default:
                        getView().goActivity(RealNameTypeActivity.class, null);
                        getView().finishView();
                        return;
                }
            case "https://api.app.example/api/user/account/updatePassword"://修改密码
                getView().showToast("修改成功");
                getView().finishView();
                break;
            case "https://api.app.example/api/user/account/noauth/recoverPassword"://忘记密码
                getView().showToast("密码重置成功");
                getView().finishView();
                break;
            case "https://api.app.example/api/user/corpUserAccount/basicInfoVerification/sendVerifyCode":
                showToast("验证码发送成功");
                // Stored in realNameParam, where companyRealName checks it before a type 1 submit.
                String flowId = JsonUtil.fromBaseData(base, String.class);
                realNameParam.getValue().setFlowId(flowId);
                getView().onSubmitSuccess(url, msg);
                break;
            case "https://api.app.example/api/user/corpUserAccount/basicInfoVerification"://银联
                getView().dismissProgress();
                RealNameFaceModel face = JsonUtil.fromBaseData(base, RealNameFaceModel.class);
                // The face URL is opened only when the reply carries data; a null model leaves the
                // screen unchanged.
                if (face != null)
                    WebViewActivity.loadUrl(1, face.getFaceUrl(), null, getView());
                break;
            case "https://api.app.example/api/user/corpUserAccount/weBank/getVerifyingUrl":
            case "https://api.app.example/api/user/corpUserAccount/weBank/basicInfoVerification":
                getView().dismissProgress();
                UrlDataModel ud = JsonUtil.fromBaseData(base, UrlDataModel.class);
                if (ud != null) {
                    WebViewActivity.loadUrl(4, ud.getUrl(), "企业认证", getView());
                    // Closes the login screen when this page is opened from it, which happens on
                    // the 204 login path through getWzUrl.
                    if (getView() instanceof LoginActivity)
                        getView().finishView();
                }
                break;
            case "https://api.app.example/api/user/corpUserAccount/getRealNameInfo":
                RealNameParamModel real = JsonUtil.fromBaseData(base, RealNameParamModel.class);
                if (real != null)
                    realNameParam.setValue(real);
                break;
            case "https://api.app.example/api/user/corpUserAccount/getThirdVerifyResult":
                VerifyModel verifyModel = JsonUtil.fromBaseData(base, VerifyModel.class);
                // With loginCheckStatus set, the reply continues login: 204 fetches the
                // verification URL, 202 stores the status and moves to tag setup, 203 opens the
                // result screen, and other statuses do nothing more. The flag is cleared first so
                // later queries go to the view.
                if (verifyModel != null && loginCheckStatus) {
                    loginCheckStatus = false;
                    if (verifyModel.getRealNameAuthStatus() == 204)//未认证，去认证
                        getWzUrl();
                    else if (verifyModel.getRealNameAuthStatus() == 202) {
                        MMKVUtil.putData("USER_REAL_STATUS", 202);
                        SettingTagActivity.go(SettingTagActivity.TYPE_SKIP, getView());
                        getView().finishView();
                    } else if (verifyModel.getRealNameAuthStatus() == 203) {
                        getView().goActivity(RealNameResultActivity.class, null);
                        getView().finishView();
                    }
                } else {
                    getView().dismissProgress();
                    // The 201 not-found toast appears only for queries started with loadDialog
                    // true; either way the model, possibly null, is handed to the view as JSON.
                    if (tag != null) {
                        if (verifyModel != null)
                            if (verifyModel.getRealNameAuthStatus() == 201)
                                getView().showToast("未查询到核验结果");
                    }
                    getView().onSubmitSuccess("https://api.app.example/api/user/corpUserAccount/getThirdVerifyResult", JsonUtil.jsonToString(verifyModel));
                }
                break;
            case "https://api.app.example/api/user/account/changeBindingMobile/new/sendVerifyCode"://更换新手机号
                getView().showToast("验证码发送成功");
                flowId = JsonUtil.fromBaseData(base, String.class);
                loginParam.getValue().setThirdId(flowId);
                getView().onSubmitSuccess(url, msg);
                break;
            case "https://api.app.example/api/user/account/changeBindingMobile"://更换手机
                // Saves the new number under MOBILE, the same key saveUserInfo writes from the
                // form at login.
                MMKVUtil.putData("MOBILE", loginParam.getValue().getMobile());
                UserData.getInstance().updateProfile();
                getView().showToast("换绑成功");
                EventBusUtil.postString("CHANGE_MOBILE");
                getView().finishView();
                break;
            case "https://api.app.example/api/user/account/invalidateUser"://注销账号
                EventBusUtil.postString("DESTROY_ACCOUNT");
                // The session is cleared before the audit screen opens.
                clearUser();
                DestroyAccountActivity.goDestroy(DestroyAccountActivity.TYPE_AUDIT, getView());
                getView().finishView();
                break;
            case "https://api.app.example/api/user/account/invalidateUser/cancelApply"://取消注销
                // Resets the cancellation flag to 0 so judgeRealName no longer clears the session
                // on the next start, then finishes login the way judgeNickname does, without its
                // nickname check.
                MMKVUtil.putData("USER_DESTROY_STATUS", 0);
                EventBusUtil.postString("LOGIN_SUCCESS");
                getView().showToast("登录成功");
                MainActivity.goCircle(getView());
                getView().finishView();
                break;
            default:
                break;

        }
    }

    /**
     * MOBILE comes from the form, not the reply; the status, type, cancellation and nickname flags
     * stored here are what judgeRealName reads on the next start.
     */
    private void saveUserInfo(LoginInfoModel login) {
        MMKVUtil.putData("user_token", login.getToken());
        MMKVUtil.putData("user_im_token", login.getThirdToken());
        MMKVUtil.putData("user_id", login.getUserId());
        MMKVUtil.putData("USER_REAL_STATUS", login.getRealNameAuthStatus());
        MMKVUtil.putData("USER_TYPE", login.getUserType());
        MMKVUtil.putData("USER_DESTROY_STATUS", login.getUserInvalidateStatus());
        MMKVUtil.putData("USER_NICK_NAME_STATUS", login.getNicknameFlag());
        MMKVUtil.putData("MOBILE", loginParam.getValue().getMobile());
        MMKVUtil.putData("USER_NICKNAME", login.getNickname());
    }

    private void judgeNickname(LoginInfoModel login) {
        // Flag 1 completes login; any other value opens the initial profile edit. Both close the
        // current screen.
        if (login.getNicknameFlag() == 1) {//昵称正常
            EventBusUtil.postString("LOGIN_SUCCESS");
            getView().showToast("登录成功");
            MainActivity.goCircle(getView());
            getView().finishView();
        } else {//昵称异常
            EditProfileActivity.go(EditProfileActivity.TYPE_INIT, getView());
            getView().finishView();
        }
    }

    //初次打开 判断各种状态 来显示登录页
    public static void judgeRealName() {
        // Clears the stored session when login could not have completed: type 0 needs status 1 or
        // 202, type 1 needs 1, type 2 needs 202, and a nickname flag of 0 or a cancellation flag
        // of 1 also clears it. For example, type 2 with status 1 is cleared; other type values
        // pass the type test.
        int realName = MMKVUtil.getInt("USER_REAL_STATUS");
        int type = MMKVUtil.getInt("USER_TYPE");
        if (((type == 0 && (realName != 1 && realName != 202))
                || (type == 1 && (realName != 1))
                || (type == 2 && (realName != 202))
                || MMKVUtil.getInt("USER_NICK_NAME_STATUS") == 0//昵称异常
                || MMKVUtil.getInt("USER_DESTROY_STATUS") == 1)) {//申请注销
            clearUser();
        }
    }

    public static void clearUser() {
        // Removes the session keys saveUserInfo writes except USER_TYPE, then clears the in-memory
        // UserData.
        MMKVUtil.remove("user_token");
        MMKVUtil.remove("user_im_token");
        MMKVUtil.remove("USER_REAL_STATUS");
        MMKVUtil.remove("USER_NICK_NAME_STATUS");
        MMKVUtil.remove("USER_DESTROY_STATUS");
        MMKVUtil.remove("MOBILE");
        MMKVUtil.remove("USER_NICKNAME");
        MMKVUtil.remove("user_id");
        UserData.getInstance().clearData();
    }

    private void cancelDestroy() {
        // Its reply is handled in onSuccess as a completed login.
        HttpUtil.getRequest("https://api.app.example/api/user/account/invalidateUser/cancelApply", null, this);
    }
}
