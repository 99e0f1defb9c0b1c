/*
 * Stand-in for the app's API server (the real one can't be had): accounts and verification —
 * /api/user/account/... (codes, register, login, passwords, mobile change, account deletion,
 * personal real name) and /api/user/corpUserAccount/... (company verification). The SMS gateway and
 * the identity, face and bank checks are outside: codes are kept per mobile, a well-formed identity
 * is accepted, a company check stays "verifying" (204) until StandInServer.setCompanyVerifyResult.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static standin.server.Api.bad;
import static standin.server.Api.fail;
import static standin.server.Api.obj;

final class AccountApi {

    private static final String A = "/api/user/account/";
    private static final String C = "/api/user/corpUserAccount/";
    private static final String[] CORP_FIELDS = {"corpName", "corpCreditCode", "legalName", "legalIdCardNo", "legalMobile", "recommendCode", "identityType"};

    private AccountApi() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- codes sent to a typed mobile
        s.on(A + "noauth/verifyLogin/sendCode", r -> send(r, st, registered(st, r)));
        s.on(A + "noauth/register/sendVerifyCode", r -> {
            String mobile = Store.mobile(r.str("mobile"));
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
            return send(r, st, mobile);
        });
        s.on(A + "noauth/recoverPassword/sendVerifyCode", r -> send(r, st, registered(st, r)));

        // ---- register and log in
        s.on(A + "noauth/register", r -> {
            String mobile = Store.mobile(r.str("mobile"));
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
            String password = password(r);
            st.checkCode(mobile, r.str("verifyCode"), true);
            Store.User u = new Store.User();
            u.id = st.nextId();
            u.mobile = mobile;
            u.password = password;
            u.userNo = String.valueOf(80_000_000L + u.id);
            st.users.put(u.id, u);
            r.msg = "注册成功";
            return null;
        });
        s.on(A + "noauth/passwordLogin", r -> {
            Store.User u = st.byMobile(registered(st, r));
            if (r.text("password") == null) throw bad("请输入密码");
            if (!r.str("password").equals(u.password)) throw fail("账号或密码错误");
            return login(r, st, u);
        });
        s.on(A + "noauth/verifyLogin", r -> {
            Store.User u = st.byMobile(registered(st, r));
            st.checkCode(u.mobile, r.str("verifyCode"), true);
            return login(r, st, u);
        });
        s.on(A + "logout", r -> {
            st.tokens.remove(r.token);
            return null;
        });

        // ---- forgotten password (no login)
        s.on(A + "noauth/recoverPassword/preValidateCode", r -> {
            st.checkCode(registered(st, r), r.str("verifyCode"), false);
            return null;
        });
        s.on(A + "noauth/recoverPassword", r -> {
            Store.User u = st.byMobile(registered(st, r));
            String password = password(r);
            st.checkCode(u.mobile, r.str("verifyCode"), true);
            u.password = password;
            return null;
        });

        // ---- password change (the code goes to the account's own mobile)
        s.on(A + "updatePassword/sendVerifyCode", r -> send(r, st, r.me().mobile));
        s.on(A + "updatePassword/preValidateCode", r -> {
            st.checkCode(r.me().mobile, r.str("verifyCode"), false);
            return null;
        });
        s.on(A + "updatePassword", r -> {
            Store.User u = r.me();
            String password = password(r);
            st.checkCode(u.mobile, r.str("verifyCode"), true);
            u.password = password;
            return null;
        });

        // ---- mobile change: current mobile, then the new one (flowId), then both codes
        s.on(A + "changeBindingMobile/current/sendVerifyCode", r -> send(r, st, current(r)));
        s.on(A + "changeBindingMobile/current/preValidateCode", r -> {
            st.checkCode(current(r), r.str("verifyCode"), false);
            return null;
        });
        s.on(A + "changeBindingMobile/new/sendVerifyCode", r -> {
            String mobile = Store.mobile(r.str("mobile"));
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
            st.sendCode(mobile);
            r.msg = "验证码发送成功";
            return st.newFlow("changeMobile", r.me(), mobile).id;
        });
        s.on(A + "changeBindingMobile", r -> {
            Store.User u = r.me();
            if (!u.mobile.equals(r.text("currentMobile"))) throw fail("请先验证当前手机号");
            Store.Flow f = st.flow(r.text("flowId"), "changeMobile", u);
            String mobile = Store.mobile(r.str("newMobile"));
            if (!f.mobile.equals(mobile)) throw fail("请先获取新手机号的验证码");
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
            st.checkCode(u.mobile, r.str("currentMobileVerifyCode"), false);
            st.checkCode(mobile, r.str("newMobileVerifyCode"), true);
            st.codes.remove(u.mobile);
            st.flows.remove(f.id);
            u.mobile = mobile;
            r.msg = "换绑成功";
            return null;
        });

        // ---- account deletion: apply, verify, confirm; a later login reports it, cancelApply withdraws
        s.on(A + "invalidateUser/apply", r -> send(r, st, r.me().mobile));
        s.on(A + "invalidateUser/preValidateCode", r -> {
            st.checkCode(r.me().mobile, r.str("verifyCode"), false);
            return null;
        });
        s.on(A + "invalidateUser", r -> {
            Store.User u = r.me();
            st.checkCode(u.mobile, r.str("verifyCode"), true);
            u.invalidateStatus = 1;
            st.tokens.values().removeIf(id -> id == u.id);
            r.msg = "注销申请已提交";
            return null;
        });
        s.on(A + "invalidateUser/cancelApply", r -> {
            r.me().invalidateStatus = 0;
            r.msg = "已撤回注销申请";
            return null;
        });

        s.on(A + "getUserAccountInfo", r -> {
            Store.User u = r.me();
            return obj("personRealNameAuthStatus", u.personStatus, "corpRealNameAuthStatus", u.corpInfo == null ? 0 : 1,
                    "passwordSetFlag", false);
        });

        // ---- personal real name: name + ID number, a code to the account's mobile, then the check
        s.on(A + "realNameVerification", r -> {
            Store.User u = r.me();
            if (u.personStatus == 1) throw fail("您已完成实名认证");
            String name = r.need("name", "请输入真实姓名");
            String id = r.text("idCardNo");
            if (!Store.idCardOk(id)) throw bad("请输入正确的身份证号码");
            Store.Flow f = st.newFlow("realName", u, u.mobile);
            f.name = name;
            f.idCardNo = id.toUpperCase();
            st.sendCode(u.mobile);
            r.msg = "验证码发送成功";
            return f.id;
        });
        s.on(A + "realNameVerification/validateCode", r -> {
            Store.User u = r.me();
            Store.Flow f = st.flow(r.text("flowId"), "realName", u);
            String id = r.text("idCardNo");
            if (!f.name.equals(r.text("name")) || id == null || !f.idCardNo.equals(id.toUpperCase()))
                throw fail("姓名或身份证号与获取验证码时不一致");
            st.checkCode(u.mobile, r.str("verifyCode"), true);
            st.flows.remove(f.id);
            u.personStatus = 1;
            u.realName = f.name;
            u.idCardNo = f.idCardNo;
            if (u.corpStatus != 202) u.userType = 1;
            r.msg = "认证成功";
            return null;
        });

        // ---- company verification
        s.on(C + "getRealNameInfo", r -> {
            JsonObject info = r.me().corpInfo;
            return info == null ? new JsonObject() : info.deepCopy();
        });
        s.on(C + "basicInfoVerification/sendVerifyCode", r -> {
            Store.User u = notPassed(r.me());
            String legalMobile = corpInfo(r, u);
            Store.Flow f = st.newFlow("corp", u, legalMobile);
            st.sendCode(legalMobile);
            r.msg = "验证码发送成功";
            return f.id;
        });
        s.on(C + "basicInfoVerification", r -> {
            Store.User u = notPassed(r.me());
            Store.Flow f = st.flow(r.text("flowId"), "corp", u);
            String legalMobile = Store.mobile(r.str("legalMobile"));
            if (!legalMobile.equals(f.mobile)) throw fail("法人手机号与获取验证码时不一致");
            st.checkCode(legalMobile, r.str("verifyCode"), true);
            corpInfo(r, u);
            st.flows.remove(f.id);
            submitted(u, 1);
            return obj("faceUrl", st.baseUrl + "/__standin/page/face?flowId=" + f.id);
        });
        s.on(C + "weBank/basicInfoVerification", r -> {
            Store.User u = notPassed(r.me());
            corpInfo(r, u);
            submitted(u, 2);
            return obj("url", weBankUrl(st, u, r.text("redirectUrl")));
        });
        s.on(C + "weBank/getVerifyingUrl", r -> {
            Store.User u = r.me();
            if (u.corpInfo == null || u.corpStatus != 204 || u.corpMethod != 2) throw fail("请先提交企业认证信息");
            return obj("url", weBankUrl(st, u, r.text("redirectUrl")));
        });
        s.on(C + "getThirdVerifyResult", r -> {
            Store.User u = r.me();
            return obj("realNameAuthStatus", u.corpStatus == 0 ? 201 : u.corpStatus, "realNameMethodType", u.corpMethod,
                    "weBankVerifyFormNotConsistent", false);
        });
    }

    private static Object send(Api.Req r, Store st, String mobile) {
        st.sendCode(mobile);
        r.msg = "验证码发送成功";
        return null;
    }

    /** the typed mobile, which must belong to an account */
    private static String registered(Store st, Api.Req r) {
        String mobile = Store.mobile(r.str("mobile"));
        Store.User u = st.byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        if (u.disabled) throw fail("该账号已被禁用");
        return mobile;
    }

    /** the typed current mobile, which must be the account's */
    private static String current(Api.Req r) {
        String mobile = Store.mobile(r.str("mobile"));
        if (!mobile.equals(r.me().mobile)) throw fail("请输入当前绑定的手机号");
        return mobile;
    }

    private static String password(Api.Req r) {
        String p = r.str("password");
        if (p == null || p.isEmpty()) throw bad("请输入密码");
        if (p.length() < 6 || p.length() > 20) throw bad("密码长度为6-20位");
        return p;
    }

    /** LoginInfoModel */
    private static Object login(Api.Req r, Store st, Store.User u) {
        r.msg = "登录成功";
        return obj("token", st.issueToken(u), "thirdToken", st.randomHex(16), "userId", u.id,
                "realNameAuthStatus", st.realNameStatus(u), "userType", u.userType,
                "userInvalidateStatus", u.invalidateStatus, "nicknameFlag", u.nickname == null ? 0 : 1,
                "nickname", u.nickname);
    }

    /** checks and stores the company form; returns the legal person's mobile */
    private static String corpInfo(Api.Req r, Store.User u) {
        r.need("corpName", "请输入企业名称");
        if (!r.need("corpCreditCode", "请输入统一社会信用代码").matches("[0-9A-Za-z]{18}")) throw bad("请输入正确的统一社会信用代码");
        r.need("legalName", "请输入法人姓名");
        if (!Store.idCardOk(r.text("legalIdCardNo"))) throw bad("请输入正确的法人身份证号码");
        String legalMobile = Store.mobile(r.str("legalMobile"));
        JsonObject info = new JsonObject();
        for (String k : CORP_FIELDS) if (r.text(k) != null) info.add(k, r.get(k));
        u.corpInfo = info;
        if (u.userType == 0) u.userType = 2;
        if (u.corpStatus == 0) u.corpStatus = 201;
        return legalMobile;
    }

    private static Store.User notPassed(Store.User u) {
        if (u.corpStatus == 202) throw fail("企业认证已通过");
        return u;
    }

    private static void submitted(Store.User u, int method) {
        u.corpStatus = 204;
        u.corpMethod = method;
    }

    private static String weBankUrl(Store st, Store.User u, String redirectUrl) {
        return st.baseUrl + "/__standin/page/weBank?userId=" + u.id + "&redirectUrl="
                + URLEncoder.encode(String.valueOf(redirectUrl), StandardCharsets.UTF_8);
    }
}
