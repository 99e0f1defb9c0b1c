/*
 * Drives the account flows through the real screens: registration, login by code and by password,
 * personal and company verification, onboarding, password and mobile changes, deletion and logout.
 * Each test creates its accounts over HTTP with account() and api(), then types and clicks like a
 * user, using waitUntil for asynchronous answers. Results are checked in three places: what
 * MMKVUtil stored, which Activity was started next, and what the server at server().baseUrl()
 * answers afterwards. EventCenter messages posted by the app collect in events for assertions.
 */
package com.im.rangrang;

import static com.im.rangrang.TestSupport.next;
import static com.im.rangrang.TestSupport.server;
import static com.im.rangrang.TestSupport.settle;
import static com.im.rangrang.TestSupport.start;
import static com.im.rangrang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.login.OperationActivity;
import com.im.rangrang.activity.login.RealNameResultActivity;
import com.im.rangrang.activity.login.RealNameTypeActivity;
import com.im.rangrang.activity.login.RegisterActivity;
import com.im.rangrang.activity.setting.EditProfileActivity;
import com.im.rangrang.activity.setting.SettingAccountActivity;
import com.im.rangrang.activity.setting.SettingActivity;
import com.im.rangrang.activity.setting.SettingTagActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdt.library.common.model.EventCenter;
import sdt.library.common.widget.MyTitleBar;
import standin.server.StandInServer;

/** Accounts through their screens, against the server stand-in. */
@RunWith(TestSupport.Runner.class)
public class AccountsTest {

    @Before
    public void setUp() {
        // server() runs before any screen opens, and clearing UserData gives each test a
        // logged-out start.
        server();
        UserData.getInstance().clearData();
        // Registers this instance so onEvent records the app's events; tearDown unregisters it,
        // since JUnit creates a new instance for each test.
        EventBus.getDefault().register(this);
    }

    @Test
    public void register() {
        // Registration is reached from the login screen after selecting tab 1.
        Activity login = open(LoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(login, R.id.btnRegister);
        Activity reg = next(login);
        assertTrue(reg instanceof RegisterActivity);
        // A fresh random number keeps this account apart from others made in the same run.
        String mobile = mobile();
        type(reg, R.id.etMobile, mobile);
        click(reg, R.id.btnSendCode);
        // The code is read back from StandInServer once the app's request has reached it.
        waitUntil("register code", () -> StandInServer.lastCode(mobile) != null);
        waitUntil("register countdown", () -> text(reg, R.id.btnSendCode).startsWith("已发送"));
        type(reg, R.id.etCode, StandInServer.lastCode(mobile));
        type(reg, R.id.etPwd, "abc12345");
        type(reg, R.id.etRePwd, "abc12345");
        click(reg, R.id.btnAgree);
        click(reg, R.id.btnRegister);
        // Registration also logs in, so the wait ends once MMKVUtil reports a session.
        waitUntil("register and login", MMKVUtil::isLogin);
        // A short settle lets the routing after login start its next screen before next(reg) reads
        // it.
        settle(300);
        assertEquals(StandInServer.userId(mobile), MMKVUtil.getUserId());
        assertEquals(mobile, MMKVUtil.getUserMobile());
        // a new account has no real name yet: the routing sends it to the type choice
        assertTrue(next(reg) instanceof RealNameTypeActivity);
    }

    @Test
    public void loginByCodeRoutesToMain() {
        String mobile = mobile();
        // true plus a nickname make a fully set-up account, so this login goes straight to
        // MainActivity.
        account(mobile, true, "老张");
        Activity login = codeSent(mobile);
        type(login, R.id.etCode, StandInServer.lastCode(mobile));
        click(login, R.id.btnAgree);
        click(login, R.id.btnLogin);
        waitUntil("login", () -> login.isFinishing());
        assertEquals(StandInServer.userId(mobile), MMKVUtil.getUserId());
        // Status and type are stored from the login answer; the company test expects type 2 here
        // instead.
        assertEquals(1, MMKVUtil.getInt("USER_REAL_STATUS"));
        assertEquals(1, MMKVUtil.getInt("USER_TYPE"));
        assertEquals("老张", MMKVUtil.getString("USER_NICKNAME"));
        assertEquals("登录成功", toast());
        assertTrue(events.contains("LOGIN_SUCCESS"));
        // getNextStartedActivity pops the Intent, so each started activity can be read only once.
        Intent main = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.TYPE_LOGIN, main.getIntExtra("type", -1));
        // the code is used up, and the session fits its user type: the next launch keeps it
        assertNull(StandInServer.lastCode(mobile));
        LoginViewModel.judgeRealName();
        assertTrue(MMKVUtil.isLogin());
    }

    @Test
    public void loginByPasswordWithoutNicknameGoesToProfile() {
        String mobile = mobile();
        // A null nickname leaves the profile unset, which routes the login to EditProfileActivity
        // in TYPE_INIT mode.
        account(mobile, true, null);
        Activity login = login(mobile, PWD);
        Intent profile = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(EditProfileActivity.TYPE_INIT, profile.getIntExtra("type", -1));
        // -1 is returned only when the key is absent, so 0 proves the status was stored.
        assertEquals(0, MMKVUtil.getInt("USER_NICK_NAME_STATUS", -1));
    }

    @Test
    public void uncheckedAgreementSendsNothing() {
        String mobile = mobile();
        account(mobile, true, "老张");
        Activity login = codeSent(mobile);
        String code = StandInServer.lastCode(mobile);
        type(login, R.id.etCode, code);
        // btnAgree is never clicked, so the agreement stays unchecked.
        click(login, R.id.btnLogin);
        // A fixed settle instead of waitUntil, because nothing is expected to arrive and there is
        // no condition to wait for.
        settle(500);
        assertEquals("请阅读并勾选协议", toast());
        assertFalse(MMKVUtil.isLogin());
        // nothing reached the server: the code is still unused
        assertEquals(code, StandInServer.lastCode(mobile));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefusedAndShown() {
        String mobile = mobile();
        account(mobile, true, "老张");
        Activity login = codeSent(mobile);
        String code = StandInServer.lastCode(mobile);
        // Any code but the real one: if the server sent 000000 the test types 111111, otherwise
        // 000000.
        type(login, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btnAgree);
        click(login, R.id.btnLogin);
        // The refusal arrives asynchronously, so the toast is polled instead of asserted right
        // after the click.
        waitUntil("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(MMKVUtil.isLogin());
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void judgeRealNameClearsAnUnfinishedCompanySession() {
        String mobile = mobile();
        // realName false leaves the account without personal verification, so the company path can
        // be started.
        String token = account(mobile, false, null);
        // company info sent, not yet verified (201)
        api(CORP + "basicInfoVerification/sendVerifyCode", token, "corpName", "示例科技有限公司",
                "corpCreditCode", "91310000MA1FL1234X", "legalName", "张三", "legalIdCardNo", idCard(), "legalMobile", mobile());
        // The company info was sent over HTTP just above, so this login finds a company account in
        // status 201 and routes to the result screen.
        Activity login = login(mobile, PWD);
        assertEquals(RealNameResultActivity.class.getName(), nextName(login));
        assertEquals(2, MMKVUtil.getInt("USER_TYPE"));
        assertEquals(201, MMKVUtil.getInt("USER_REAL_STATUS"));
        // the next launch does not keep a session whose status does not fit its type
        LoginViewModel.judgeRealName();
        // A user id of 0 shows the stored session was cleared, not just flagged.
        assertFalse(MMKVUtil.isLogin());
        assertEquals(0, MMKVUtil.getUserId());
    }

    @Test
    public void forgottenPassword() {
        String mobile = mobile();
        account(mobile, true, "老张");
        Activity login = open(LoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The forgot-password entry is on tab 1; the opened screen changes its title between
        // steps, which the test uses to tell the steps apart.
        click(login, R.id.btnForgot);
        Activity op = next(login);
        assertEquals("找回密码", title(op));
        type(op, R.id.etMobile, mobile);
        click(op, R.id.btnSendCode);
        waitUntil("forgot code", () -> StandInServer.lastCode(mobile) != null);
        type(op, R.id.etCode, StandInServer.lastCode(mobile));
        click(op, R.id.btnNext);
        // Step 2 is recognised by the confirm-password field appearing in the view tree.
        waitUntil("step 2", () -> op.findViewById(R.id.etRePwd) != null);
        assertEquals("设置新密码", title(op));
        type(op, R.id.etPwd, "newpass88");
        type(op, R.id.etRePwd, "newpass88");
        click(op, R.id.btnNext);
        waitUntil("reset", op::isFinishing);
        assertEquals("密码重置成功", toast());
        // Checked over HTTP: the new password logs in with code 0, and the old one is refused.
        assertEquals(0, api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", "newpass88").get("code").getAsInt());
        assertEquals("账号或密码错误", api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", PWD).get("msg").getAsString());
    }

    @Test
    public void personalRealName() {
        String mobile = mobile();
        account(mobile, false, null);
        Activity login = login(mobile, PWD);
        Activity type = next(login);
        assertTrue(type instanceof RealNameTypeActivity);
        click(type, R.id.btnPerson);
        Activity person = next(type);
        String id = idCard();
        type(person, R.id.etName, "张三");
        type(person, R.id.etCert, id);
        click(person, R.id.btnNext);
        // The code goes to the account's own mobile, so its arrival shows the name and ID request
        // reached the server.
        waitUntil("real-name code", () -> StandInServer.lastCode(mobile) != null);
        settle(200);
        Activity op = next(person);
        assertTrue(op instanceof OperationActivity);
        // The ID number reaches the next step through the Intent extra named id.
        assertEquals(id, op.getIntent().getStringExtra("id"));
        type(op, R.id.etCode, StandInServer.lastCode(mobile));
        click(op, R.id.btnNext);
        waitUntil("verified", op::isFinishing);
        assertEquals(1, MMKVUtil.getInt("USER_REAL_STATUS"));
        assertTrue(events.contains("REAL_NAME_SUCCESS"));
        // Success closes every screen of the verification chain, not only the last one.
        assertTrue(person.isFinishing() && type.isFinishing());
        Intent tags = Shadows.shadowOf(op).getNextStartedActivity();
        assertEquals(SettingTagActivity.class.getName(), tags.getComponent().getClassName());
        assertEquals(SettingTagActivity.TYPE_SKIP, tags.getIntExtra("type", -1));
        // The server's record is checked as well as the local store.
        JsonObject info = api(ACC + "getUserAccountInfo", MMKVUtil.getToken()).getAsJsonObject("data");
        assertEquals(1, info.get("personRealNameAuthStatus").getAsInt());
    }

    @Test
    public void companyVerification() {
        String mobile = mobile();
        account(mobile, false, null);
        Activity type = next(login(mobile, PWD));
        click(type, R.id.btnCompany);
        Activity corpType = next(type);
        assertEquals("企业微认证", text(corpType, R.id.tvType));
        click(corpType, R.id.btnNext);
        Activity corp = next(corpType);
        // The form screen gets time to finish starting before its fields are typed.
        settle(800);
        type(corp, R.id.etName, "示例科技有限公司");
        type(corp, R.id.etCompanyCode, "91310000MA1FL1234X");
        type(corp, R.id.etLegalName, "张三");
        type(corp, R.id.etLegalCert, idCard());
        type(corp, R.id.etLegalMobile, mobile());
        click(corp, R.id.btnNext);
        // peek leaves the Intent in place, so next(corp) can still take it.
        waitUntil("WeBank page", () -> Shadows.shadowOf(corp).peekNextStartedActivity() != null);
        Activity web = next(corp);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("企业认证", title(web));
        WebView webView = ((WebViewActivity) web).getBinding().webView.getAgentWeb().getWebCreator().getWebView();
        // The web view must have loaded the server's own page for the outside verification step.
        assertTrue(Shadows.shadowOf(webView).getLastLoadedUrl().startsWith(server().baseUrl() + "/__standin/page/weBank"));
        assertEquals("示例科技有限公司", api(CORP + "getRealNameInfo", MMKVUtil.getToken()).getAsJsonObject("data").get("corpName").getAsString());
        // the outside WeBank service sends the user back to the redirect address
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://www.app.example/wzSign?ok=1"));
        // Handing the redirect address to the WebViewClient above is what starts
        // RealNameResultActivity.
        Activity result = next(web);
        assertTrue(result instanceof RealNameResultActivity);
        settle(500);
        // Before the server result is set, the screen must not show success.
        assertFalse("人脸识别通过".equals(text(result, R.id.tvStatus)));
        // setCompanyVerifyResult changes the server's answer; idling the main looper 5 s lets the
        // screen's delayed polling run.
        StandInServer.setCompanyVerifyResult(mobile, true);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitUntil("result polled", () -> "人脸识别通过".equals(text(result, R.id.tvStatus)));
        // 202 is the stored status once the company check passes, against 201 while it was
        // pending.
        assertEquals(202, MMKVUtil.getInt("USER_REAL_STATUS"));
        assertEquals("完成认证", text(result, R.id.btnNext));
        click(result, R.id.btnNext);
        assertEquals(SettingTagActivity.class.getName(), nextName(result));
    }

    @Test
    public void onboardingTagsThenNickname() {
        String mobile = mobile();
        String token = account(mobile, true, null);
        login(mobile, PWD);
        // Started directly with TYPE_SKIP instead of through the login routing.
        Activity tags = start(new Intent(RuntimeEnvironment.getApplication(), SettingTagActivity.class).putExtra("type", SettingTagActivity.TYPE_SKIP));
        RecyclerView all = tags.findViewById(R.id.allTag);
        waitUntil("tag list", () -> all.getAdapter().getItemCount() > 5);
        for (int p = 0; p < 6; p++) {
            // Measure and layout at 1080x3000 are redone before each click, so view holders exist
            // for positions 0 to 5 and are current after the previous click.
            all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            all.layout(0, 0, 1080, 3000);
            all.findViewHolderForAdapterPosition(p).itemView.performClick();
        }
        // Six clicks against a limit of five: the sixth is refused with a toast, and the selected
        // list stays at 5.
        assertEquals("最多选择5个标签", toast());
        assertEquals(5, ((RecyclerView) tags.findViewById(R.id.myTag)).getAdapter().getItemCount());
        click(tags, R.id.btnNext);
        waitUntil("tags saved", tags::isFinishing);
        assertEquals(5, api(USER + "listUserSelectedTag", token).getAsJsonArray("data").size());
        Intent profile = Shadows.shadowOf(tags).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), profile.getComponent().getClassName());
        // the profile screen reads the local profile from the store
        TestSupport.consent();
        Activity edit = start(profile);
        ((MyTitleBar) edit.findViewById(R.id.titleBar)).getRightTv().performClick();
        // Saving from the title bar's right action with no name typed stores a default nickname.
        waitUntil("nickname saved", edit::isFinishing);
        // substring(7) of the 11-digit number keeps its last four digits, which follow the fixed
        // prefix.
        String nickname = "用户" + mobile.substring(7);
        assertEquals(nickname, api(USER + "getUserInfo", token).getAsJsonObject("data").get("nickname").getAsString());
        assertEquals(1, MMKVUtil.getInt("USER_NICK_NAME_STATUS"));
        assertTrue(events.contains("LOGIN_SUCCESS"));
        assertEquals(MainActivity.class.getName(), nextName(edit));
    }

    @Test
    public void changePassword() {
        String mobile = mobile();
        account(mobile, true, "老张");
        login(mobile, PWD);
        Activity settings = open(SettingAccountActivity.class);
        click(settings, R.id.btnPwd);
        Activity op = next(settings);
        // The current mobile is shown masked: the first three and last four digits with four stars
        // between them.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(op, R.id.etMobile));
        click(op, R.id.btnSendCode);
        waitUntil("password code", () -> StandInServer.lastCode(mobile) != null);
        type(op, R.id.etCode, StandInServer.lastCode(mobile));
        click(op, R.id.btnNext);
        waitUntil("step 2", () -> op.findViewById(R.id.etRePwd) != null);
        type(op, R.id.etPwd, "other999");
        // The mismatch toast is asserted right after the click, with no wait, so it comes from a
        // check in the screen itself.
        type(op, R.id.etRePwd, "other888");
        click(op, R.id.btnNext);
        assertEquals("两次输入的密码不一致", toast());
        type(op, R.id.etRePwd, "other999");
        click(op, R.id.btnNext);
        waitUntil("changed", op::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(0, api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", "other999").get("code").getAsInt());
    }

    @Test
    public void changeMobile() {
        String mobile = mobile();
        String newMobile = mobile();
        account(mobile, true, "老张");
        login(mobile, PWD);
        Activity settings = open(SettingAccountActivity.class);
        click(settings, R.id.btnMobile);
        Activity op = next(settings);
        type(op, R.id.etMobile, mobile);
        click(op, R.id.btnSendCode);
        waitUntil("current code", () -> StandInServer.lastCode(mobile) != null);
        type(op, R.id.etCode, StandInServer.lastCode(mobile));
        click(op, R.id.btnNext);
        waitUntil("step 2", () -> "绑定新手机号".equals(title(op)));
        // Step 2 starts with an empty mobile field for the new number.
        assertEquals("", text(op, R.id.etMobile));
        type(op, R.id.etMobile, newMobile);
        // The toast count is taken before sending; a higher count marks that the app has handled
        // the answer.
        int shown = ShadowToast.shownToastCount();
        click(op, R.id.btnSendCode);
        // the app keeps the answer's flowId, which the rebinding sends
        waitUntil("new code", () -> ShadowToast.shownToastCount() > shown);
        type(op, R.id.etCode, StandInServer.lastCode(newMobile));
        // the success path reloads the local profile from the store
        TestSupport.consent();
        click(op, R.id.btnNext);
        waitUntil("rebound", op::isFinishing);
        assertEquals("换绑成功", toast());
        assertEquals(newMobile, MMKVUtil.getUserMobile());
        assertEquals(StandInServer.userId(newMobile), MMKVUtil.getUserId());
        // -1 from userId means the old number no longer belongs to any account.
        assertEquals(-1, StandInServer.userId(mobile));
    }

    @Test
    public void deleteAccount() {
        String mobile = mobile();
        account(mobile, true, "老张");
        login(mobile, PWD);
        String token = MMKVUtil.getToken();
        Activity settings = open(SettingAccountActivity.class);
        click(settings, R.id.btnDestroy);
        Activity tip = next(settings);
        click(tip, R.id.btnSubmit);
        // The tip screen finishes on submit and hands over to the code step.
        assertTrue(tip.isFinishing());
        Activity op = next(tip);
        click(op, R.id.btnSendCode);
        waitUntil("deletion code", () -> StandInServer.lastCode(mobile) != null);
        type(op, R.id.etCode, StandInServer.lastCode(mobile));
        click(op, R.id.btnNext);
        waitUntil("confirm page", () -> Shadows.shadowOf(op).peekNextStartedActivity() != null);
        Activity confirm = next(op);
        assertEquals("我已知注销后果，确认注销", text(confirm, R.id.btnSubmit));
        click(confirm, R.id.btnSubmit);
        waitUntil("applied", confirm::isFinishing);
        // The local session ends as soon as the deletion is applied for.
        assertFalse(MMKVUtil.isLogin());
        assertTrue(events.contains("DESTROY_ACCOUNT"));
        Activity audit = next(confirm);
        assertEquals("注销账号进度", title(audit));
        // The old token is now refused with code 3005, the same code logout waits for.
        assertEquals(3005, api(USER + "getUserInfo", token).get("code").getAsInt());
        // Password login still answers, with userInvalidateStatus 1 for the pending deletion.
        assertEquals(1, api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", PWD)
                .getAsJsonObject("data").get("userInvalidateStatus").getAsInt());
    }

    @Test
    public void loginPendingDeletionOffersCancelApply() {
        String mobile = mobile();
        String token = account(mobile, true, "老张");
        // Applying sends a code to the mobile, which the confirming call reads back.
        api(ACC + "invalidateUser/apply", token);
        api(ACC + "invalidateUser", token, "verifyCode", StandInServer.lastCode(mobile));
        Activity login = login(mobile, PWD);
        // A pending deletion shows a confirm dialog and starts nothing. Its btn_confirm withdraws
        // the deletion and completes the login.
        Dialog dialog = TestSupport.latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("该账户申请注销中"));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        ((TextView) dialog.findViewById(sdt.library.common.R.id.btn_confirm)).performClick();
        waitUntil("withdrawn", login::isFinishing);
        assertEquals("登录成功", toast());
        // The withdrawal shows on both sides: destroy status 0 locally and userInvalidateStatus 0
        // on the server.
        assertEquals(0, MMKVUtil.getInt("USER_DESTROY_STATUS"));
        assertEquals(MainActivity.class.getName(), nextName(login));
        assertEquals(0, api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", PWD)
                .getAsJsonObject("data").get("userInvalidateStatus").getAsInt());
    }

    @Test
    public void logout() {
        String mobile = mobile();
        account(mobile, true, "老张");
        login(mobile, PWD);
        String token = MMKVUtil.getToken();
        Activity settings = open(SettingActivity.class);
        click(settings, R.id.btnLogout);
        Dialog dialog = TestSupport.latestDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("确认退出登录"));
        dialog.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        // Logout acts at once: the screen finishes and the session is cleared right after the
        // click.
        assertTrue(settings.isFinishing());
        assertFalse(MMKVUtil.isLogin());
        assertEquals(0, MMKVUtil.getUserId());
        assertTrue(events.contains("LOGOUT"));
        // The server refuses the token only later, so the refusal is polled.
        waitUntil("token withdrawn", () -> api(USER + "getUserInfo", token).get("code").getAsInt() == 3005);
    }

    // ---- helpers

    static final String PWD = "abc12345";
    /**
     * Path prefixes of the server API, joined with endpoint names in api().
     */
    static final String ACC = "/api/user/account/";
    static final String CORP = "/api/user/corpUserAccount/";
    static final String USER = "/api/user/user/";
    /**
     * One client shared by every direct call; api() runs it synchronously on the test thread.
     */
    static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Filled by onEvent and checked with contains, so order and duplicates do not matter.
     */
    final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter<?> event) {
        // Takes EventCenter of any payload type, so every such event the app posts is recorded by
        // its message key.
        events.add(event.getEventMsg());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** An account made through the stand-in's HTTP API; returns a token of it. */
    static String account(String mobile, boolean realName, String nickname) {
        // Same order as the app: send a code, register with it, then log in by password for the
        // token; each code is read back from StandInServer.
        api(ACC + "noauth/register/sendVerifyCode", null, "mobile", mobile);
        api(ACC + "noauth/register", null, "mobile", mobile, "verifyCode", StandInServer.lastCode(mobile), "password", PWD);
        String token = api(ACC + "noauth/passwordLogin", null, "mobile", mobile, "password", PWD)
                .getAsJsonObject("data").get("token").getAsString();
        if (realName) {
            String id = idCard();
            // The verification call answers with a flowId in data, which validateCode sends back
            // with the new code.
            String flowId = api(ACC + "realNameVerification", token, "name", "张三", "idCardNo", id).get("data").getAsString();
            api(ACC + "realNameVerification/validateCode", token, "name", "张三", "idCardNo", id,
                    "verifyCode", StandInServer.lastCode(mobile), "flowId", flowId);
        }
        if (nickname != null) {
            api(USER + "editProfile", token, "nickname", nickname);
        }
        return token;
    }

    static Activity open(Class<?> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** LoginActivity (tab 0) with the mobile typed and its login code sent. */
    static Activity codeSent(String mobile) {
        Activity login = open(LoginActivity.class);
        type(login, R.id.etMobile, mobile);
        click(login, R.id.btnSendCode);
        waitUntil("login code", () -> StandInServer.lastCode(mobile) != null);
        // the app has handled the answer (its toast and countdown) before the test goes on
        waitUntil("login countdown", () -> text(login, R.id.btnSendCode).startsWith("已发送"));
        return login;
    }

    static String nextName(Activity a) {
        // Pops the next started Intent; if none was started, getComponent is called on null and
        // the test fails with NullPointerException.
        return Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Logs in by password through LoginActivity (tab 1) as a user does. */
    static Activity login(String mobile, String password) {
        Activity login = open(LoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.etMobile, mobile);
        type(login, R.id.etPwd, password);
        click(login, R.id.btnAgree);
        click(login, R.id.btnLogin);
        // Waits for the stored session rather than for the screen, then settles so the routing can
        // start its next activity.
        waitUntil("login", MMKVUtil::isLogin);
        settle(200);
        return login;
    }

    /** One call to the stand-in: a JSON body from key-value pairs; returns the envelope. */
    static JsonObject api(String path, String token, Object... kv) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Every value is sent as a JSON string, numbers included. Keys must be Strings and kv
            // must have even length, or the cast or the index fails.
            body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            // Authentication goes in a header named token; a null token makes an unauthenticated
            // call.
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // Any HTTP status is parsed as the JSON envelope; a transport error fails the test as
            // an AssertionError.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A well-formed resident ID number (birth date and ISO 7064 check character). */
    static String idCard() {
        // A fixed six-digit prefix, a year from 1970 to 1999 followed by 0101, and a three-digit
        // sequence make the 17 digits.
        String head = "110101" + (1970 + RANDOM.nextInt(30)) + "0101" + String.format("%03d", RANDOM.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (head.charAt(i) - '0') * w[i];
        }
        // The weighted digit sum mod 11 picks the check character from "10X98765432", e.g.
        // remainder 0 gives 1 and remainder 2 gives X.
        return head + "10X98765432".charAt(sum % 11);
    }

    static WebResourceRequest request(String url) {
        // Only the URL matters to the client under test; the request is reported as a main-frame
        // redirect without a user gesture.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return true;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    private static final Random RANDOM = new Random();

    static String mobile() {
        // Always 11 digits: 139 then eight zero-padded random digits; numbers can repeat across
        // calls.
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fails the test if the id is not in the current layout, then settles briefly so work posted
     * by the click handler can run.
     */
    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        settle(50);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String title(Activity a) {
        return ((MyTitleBar) a.findViewById(R.id.titleBar)).getTitle();
    }

    /**
     * Returns only the latest toast's text, which is why changeMobile counts toasts instead.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
