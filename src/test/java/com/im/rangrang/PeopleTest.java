/*
 * Drives the app's people screens under Robolectric against a local HTTP server. Helper methods
 * create and sign in accounts by calling the server's JSON API directly, and each test starts
 * activities with intents, taps views, and waits until the screen or the server shows the change.
 * Every server call goes through api and data. account builds on them, and signIn also writes the
 * session keys the app reads from MMKV. shows, tapRow and visibleList lay the window out at a
 * fixed size before they read texts or positions. Each test calls server() first and uses new
 * accounts with random numbers and nicknames.
 */
package com.im.rangrang;

import static com.im.rangrang.TestSupport.consent;
import static com.im.rangrang.TestSupport.next;
import static com.im.rangrang.TestSupport.server;
import static com.im.rangrang.TestSupport.settle;
import static com.im.rangrang.TestSupport.start;
import static com.im.rangrang.TestSupport.texts;
import static com.im.rangrang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.ContactActivity;
import com.im.rangrang.activity.GenerateQrActivity;
import com.im.rangrang.activity.chat.ChatDetailActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.fragment.ContactFragment;
import com.im.rangrang.fragment.ContactListFragment;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.vm.ContactViewModel;
import com.im.rangrang.vm.UserViewModel;
import com.im.rangrang.widget.SlideSortBar.SideBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import sdt.library.common.widget.MyTitleBar;
import com.luck.picture.lib.utils.DoubleUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import java.util.function.BooleanSupplier;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.rangrang.activity.FollowerActivity;
import com.im.rangrang.activity.NewsDetailActivity;
import com.im.rangrang.activity.ScanQrActivity;
import com.im.rangrang.activity.act.ComplainListActivity;
import com.im.rangrang.activity.act.FollowListActivity;
import com.im.rangrang.activity.act.LikeListActivity;
import com.im.rangrang.activity.act.ReplyListActivity;
import com.im.rangrang.activity.complain.ComplainActivity;
import com.im.rangrang.activity.complain.ComplainReasonActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.activity.person.RemarkActivity;
import com.im.rangrang.activity.search.SearchActivity;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.server.StandInServer;

/**
 * People: a user's page, follow and fan lists, per-user settings, interaction notices,
 * search, contacts, the QR code, scanning and deep links, news. Other users act through the
 * stand-in's HTTP API; the signed-in user acts through the app's screens.
 */
@RunWith(TestSupport.Runner.class)
public class PeopleTest {
    /**
     * One generator feeds both the phone numbers and the name suffixes, so values vary from call
     * to call within a run.
     */
    private static final Random RANDOM = new Random();
    /**
     * A single client serves every API call, and each send blocks until its response arrives.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /** An account on the stand-in: registered and logged in through its HTTP API. */
    static final class User {
        /**
         * token goes into the token header of every call made as this user. mobile is also the key
         * the server uses for verification codes and report results.
         */
        String mobile, token, nickname;
        /**
         * The userId returned by login, used in follow paths and as the id extra of screens.
         */
        long id;
    }

    /**
     * Sends every request as a POST with a JSON body, or an empty JSON object when body is null,
     * and adds the token header only when acting as a user. A reply whose code field is not 0
     * fails the test with the path and the whole reply. Network and interruption errors also
     * become AssertionError, so callers never handle a checked exception or an error reply.
     */
    static JsonObject api(User as, String path, Object body) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server().baseUrl() + path))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(body == null ? Map.of() : body)));
            if (as != null) b.header("token", as.token);
            JsonObject o = JsonParser.parseString(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
            if (o.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + o);
            return o;
        } catch (java.io.IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns only the data member, whose shape depends on the endpoint. For example,
     * publishMoment's is read as a long and the page endpoints' as an object holding rowList.
     */
    static JsonElement data(User as, String path, Object body) {
        return api(as, path, body).get("data");
    }

    /**
     * Registers a user with calls that must run in order: request a code, register with the code
     * the server last issued for that number, log in with the same password, then set the nickname
     * with the new token. The number is 139 followed by eight zero-padded digits, so a draw of 42
     * gives 13900000042.
     */
    static User account(String nickname) {
        User u = new User();
        u.mobile = "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
        u.nickname = nickname;
        api(null, "/api/user/account/noauth/register/sendVerifyCode", Map.of("mobile", u.mobile));
        // lastCode reads the code that the sendVerifyCode call just above produced for this
        // mobile, so that call must come first.
        api(null, "/api/user/account/noauth/register", Map.of("mobile", u.mobile, "password", "abc12345",
                "verifyCode", StandInServer.lastCode(u.mobile)));
        JsonObject login = data(null, "/api/user/account/noauth/passwordLogin", Map.of("mobile", u.mobile, "password", "abc12345")).getAsJsonObject();
        u.token = login.get("token").getAsString();
        u.id = login.get("userId").getAsLong();
        // The profile edit needs the token from login, so it comes last.
        api(u, "/api/user/user/editProfile", Map.of("nickname", nickname));
        return u;
    }

    /** The signed-in user of the app: the session LoginViewModel.saveUserInfo writes. */
    static User signIn(String nickname) {
        // The in-memory session is cleared first, so nothing from an earlier sign-in sits beside
        // the keys written below.
        User me = account(nickname);
        UserData.getInstance().clearData();
        MMKVUtil.putData("user_token", me.token);
        MMKVUtil.putData("user_id", me.id);
        MMKVUtil.putData("USER_REAL_STATUS", 1);
        MMKVUtil.putData("USER_TYPE", 1);
        MMKVUtil.putData("USER_NICK_NAME_STATUS", 1);
        MMKVUtil.putData("MOBILE", me.mobile);
        MMKVUtil.putData("USER_NICKNAME", nickname);
        return me;
    }

    /**
     * Calls agreeMomentNorm for the author before each publish, then returns the new moment's id.
     * The tests pass that id to the like and comment endpoints.
     */
    static long publish(User u, String text) {
        api(u, "/api/user/config/agreeMomentNorm", null);
        return data(u, "/api/moment/moment/publishMoment", Map.of("writingContent", text, "visibleScopeType", 0)).getAsLong();
    }

    /**
     * The application context backs the intent, so intents can be built before any activity
     * exists.
     */
    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Appends a random value below 2^30 written in base 36, which is at most six characters. A
     * draw of 1295 gives prefix plus "zz". With an empty prefix the result is the suffix alone,
     * which tests append to fixed names to keep them distinct.
     */
    static String unique(String prefix) {
        return prefix + Integer.toString(RANDOM.nextInt(1 << 30), 36);
    }

    /**
     * Matches by substring over every text under the window, so a label that contains more than
     * the text still counts. The window is laid out first so that newly bound rows are included.
     */
    static boolean shows(Activity a, String text) {
        layout(a);
        for (String t : texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
        return false;
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920 pixels, so RecyclerViews bind
     * their rows and views get real positions. visibleList relies on this width to tell on-screen
     * lists from lists placed aside.
     */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the child view of the list row that shows the text. */
    static void tapRow(Activity a, RecyclerView list, String text, int childId) {
        layout(a);
        // Only rows currently attached to the list are searched, so a matching row outside the
        // 1920-pixel window is not found and the call fails. The first row with a matching text
        // wins. A childId of 0 taps the row itself, and any other id taps that view inside the
        // row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                (childId == 0 ? row : row.findViewById(childId)).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * setText notifies the field's TextWatchers as typing would, so filters and button states that
     * listen to the field react.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The latest toast may come from an earlier step, so tests that need a new one wait for a
     * specific text instead of reading once.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call removes one intent from the activity's queue of started intents and returns null
     * once the queue is empty, which ends the draining loops below.
     */
    static Intent nextIntent(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** The gallery answers the open picker with these files, as the user's choice. */
    static void pick(File... files) {
        // Builds one LocalMedia per file, typed image/png and carrying its real path and byte
        // size. The list goes to the result listener held by the selector config, which is
        // whatever the last opened picker set, so openPicker must run first on the same screen.
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = LocalMedia.generateLocalMedia(f.getAbsolutePath(), "image/png");
            m.setRealPath(f.getAbsolutePath());
            m.setSize(f.length());
            result.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * Taps a button that opens the picker. The picker ignores a second open within 600 ms of the
     * last one (a process-wide static on the fake clock): a fresh process has none.
     */
    static void openPicker(Activity host, View button) throws Exception {
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 puts the last click far in the past while keeping any non-negative
        // clock reading minus it within long range. With Long.MIN_VALUE itself, 0 minus it would
        // overflow back to a negative number.
        last.setLong(null, Long.MIN_VALUE / 2);
        button.performClick();
        settle(100);
        // Checking that the started intent targets the picker's activity confirms the open took
        // effect before pick answers it.
        Intent picker = nextIntent(host);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
    }

    /** Uploads through the OSS SDK can take longer than one wait. */
    static void waitLong(String what, BooleanSupplier condition) {
        // Allows up to three waits in a row, with i at 0, 1 and 2. The first two failures are
        // swallowed so the wait starts again, and only the third is rethrown.
        for (int i = 0; ; i++) {
            try {
                waitUntil(what, condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /**
     * Writes the bitmap as a PNG temp file in the app's cache directory. PNG is lossless and
     * ignores the quality argument, so the pixels arrive as drawn, which QR decoding needs.
     */
    static File png(Bitmap bitmap) throws Exception {
        File f = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * The grant applies to the whole application, so screens started afterwards find the
     * permissions already held.
     */
    static void grant(String... permissions) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    // ---- follow and fan lists

    @Test
    public void followAndFanListsOfAUser() {
        server();
        User me = signIn(unique("我"));
        User target = account(unique("目标"));
        User fan = account(unique("粉丝"));
        User followed = account(unique("关注"));
        // fan follows target and target follows followed. That leaves exactly one user in each of
        // target's lists, matching the counts of 1 passed as extras.
        api(fan, "/api/user/user/followUser/" + target.id, null);
        api(target, "/api/user/user/followUser/" + followed.id, null);

        // PersonActivity's fan count opens the fans tab (type 1) with both counts
        Intent intent = intent(FollowerActivity.class).putExtra("type", 1).putExtra("id", target.id)
                .putExtra("followers", 1).putExtra("fans", 1);
        // type 1 with both counts opens the fans tab. Its rows load from the server, hence the
        // wait for fan's nickname.
        Activity list = start(intent);
        waitUntil("the fans page", () -> shows(list, fan.nickname));
        assertTrue(shows(list, "粉丝(1)"));
        // tvFollow switches to the other tab, whose label shows the followers extra and whose rows
        // load separately.
        list.findViewById(R.id.tvFollow).performClick();
        waitUntil("the follow page", () -> shows(list, followed.nickname));
        assertTrue(shows(list, "关注(1)"));

        // After the switch both tab lists can be attached, and visibleList picks the one lying
        // within the screen's width.
        RecyclerView rows = visibleList(list);
        tapRow(list, rows, followed.nickname, 0);
        // Tapping the row starts PersonActivity with the tapped user's id as a long extra.
        Intent person = nextIntent(list);
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(followed.id, person.getLongExtra("id", 0));
    }

    @Test
    public void hiddenListsAreRefused() {
        server();
        signIn(unique("我"));
        User target = account(unique("隐藏"));
        // Once target closes list visibility, opening target's list with type 0 gets only the
        // refusal toast, which the wait below looks for.
        api(target, "/api/user/config/closeFollowFanVisible", null);
        Activity list = start(intent(FollowerActivity.class).putExtra("type", 0).putExtra("id", target.id));
        waitUntil("the refusal", () -> "对方已隐藏关注和粉丝列表".equals(toast()));
    }

    /**
     * Returns the first RecyclerView, in depth-first order, that is shown, holds at least one row
     * and has its left edge between 0 and 1079 after layout. A pager page placed to the right at x
     * 1080 fails that test.
     */
    static RecyclerView visibleList(Activity a) {
        layout(a);
        List<RecyclerView> found = new ArrayList<>();
        collectLists(a.getWindow().getDecorView(), found);
        for (RecyclerView r : found) {
            int[] xy = new int[2];
            r.getLocationInWindow(xy);
            if (r.isShown() && xy[0] >= 0 && xy[0] < 1080 && r.getChildCount() > 0) return r;
        }
        throw new AssertionError("no list with rows on screen");
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        // A RecyclerView whose parent is a ViewPager2 is the pager's own page holder rather than a
        // content list, so it is left out, but its children are still searched.
        if (v instanceof RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectLists(g.getChildAt(i), out);
        }
    }

    // ---- remark and report

    @Test
    public void remarkIsSavedForThePair() {
        server();
        User me = signIn(unique("我"));
        User target = account(unique("对方"));
        Activity remark = start(intent(RemarkActivity.class).putExtra("id", target.id).putExtra("type", 0).putExtra("data", ""));
        // Three spaces count as empty. The refusal toast appears right after the tap, without any
        // wait.
        type(remark, R.id.etRemark, "   ");
        remark.findViewById(R.id.btnSave).performClick();
        assertEquals("备注不能为空", toast());

        type(remark, R.id.etRemark, "老王");
        remark.findViewById(R.id.btnSave).performClick();
        // A successful save finishes the activity, so isFinishing marks the server's answer.
        waitUntil("the remark saved", remark::isFinishing);
        assertEquals("保存成功", toast());
        // The remark belongs to the viewer and target pair. me sees it in userRemark, while a new
        // third account reading the same profile finds that member absent or JSON null.
        JsonObject seen = data(me, "/api/user/user/getUserInfoByUserId/" + target.id, null).getAsJsonObject();
        assertEquals("老王", seen.get("userRemark").getAsString());
        // per pair: the other user sees no remark of theirs
        JsonElement other = data(account(unique("旁人")), "/api/user/user/getUserInfoByUserId/" + target.id, null).getAsJsonObject().get("userRemark");
        assertTrue(other == null || other.isJsonNull());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportWithTextAndImageThenItsResult() throws Exception {
        server();
        User me = signIn(unique("我"));
        User target = account(unique("被举报"));
        // TYPE_PERSON with the target's id as a string opens the list of reasons for reporting a
        // user.
        Activity reasons = start(intent(ComplainReasonActivity.class).putExtra("type", ComplainReasonActivity.TYPE_PERSON)
                .putExtra("id", String.valueOf(target.id)));
        waitUntil("the reasons", () -> shows(reasons, "侮辱谩骂"));
        // Tapping the reason's tvContent starts ComplainActivity, which shows that reason and
        // keeps confirm disabled at first.
        tapRow(reasons, reasons.findViewById(R.id.recyclerView), "侮辱谩骂", R.id.tvContent);
        Activity complain = next(reasons);
        assertTrue(complain instanceof ComplainActivity);
        assertTrue(shows(complain, "侮辱谩骂"));
        assertFalse(complain.findViewById(R.id.btnConfirm).isEnabled());

        // one image from the gallery through the add tile
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = complain.findViewById(R.id.recyclerView);
        // The last row of the image grid is the add tile. Its first child takes the tap and opens
        // a dialog whose btnGallery starts the picker, with both media read permissions already
        // granted.
        layout(complain);
        ((ViewGroup) images.getChildAt(images.getChildCount() - 1)).getChildAt(0).performClick();
        settle(200);
        openPicker(complain, TestSupport.latestDialog().findViewById(R.id.btnGallery));
        // A 40 by 40 bitmap filled with one opaque colour. NATIVE graphics mode gives it real
        // pixels to compress.
        Bitmap shot = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFF3366CC);
        pick(png(shot));
        settle(200);

        type(complain, R.id.etContent, "在评论里辱骂他人");
        // Once content is typed, confirm becomes enabled.
        assertTrue(complain.findViewById(R.id.btnConfirm).isEnabled());
        complain.findViewById(R.id.btnConfirm).performClick();
        // Confirm uploads the picked image and then sends the report, so waitLong allows up to
        // three waits for both.
        waitLong("the upload and the report", complain::isFinishing);
        assertEquals("提交成功", toast());
        // A successful submit also finishes the reason list underneath.
        assertTrue(reasons.isFinishing());

        // the review (outside) answers; the report notice list shows it
        StandInServer.setReportResult(me.mobile, "经核实，已对该用户进行处理");
        // setReportResult, keyed by the reporter's mobile, sets the handling text the server
        // returns for that user's reports. The notice list then shows it with the reported user's
        // nickname.
        Activity notices = start(intent(ComplainListActivity.class));
        waitUntil("the report result", () -> shows(notices, "经核实，已对该用户进行处理"));
        assertTrue(shows(notices, target.nickname));
        // The first rowList entry is this report, because the reporter is new and has filed only
        // this one.
        JsonObject row = data(me, "/api/user/sundry/pageReportMessage", Map.of("pageNum", 1))
                .getAsJsonObject().getAsJsonArray("rowList").get(0).getAsJsonObject();
        assertEquals(target.nickname, row.get("beReportName").getAsString());
    }

    // ---- interaction notices

    @Test
    public void noticesOfFollowsLikesAndCommentsWithAReply() {
        server();
        User me = signIn(unique("我"));
        User other = account(unique("互动"));
        // The moment belongs to me, so other's like and comment, along with the follow, become
        // notices for me.
        long moment = publish(me, unique("我的动态"));
        api(other, "/api/user/user/followUser/" + me.id, null);
        api(other, "/api/moment/moment/likeMoment/" + moment, null);
        String said = unique("说得好");
        api(other, "/api/moment/moment/commentToMoment", Map.of("momentId", moment, "writingContent", said));

        // Each notice list loads from the server when started, so each waits for other's nickname
        // or the comment text.
        Activity follows = start(intent(FollowListActivity.class));
        waitUntil("the new follower", () -> shows(follows, other.nickname));
        Activity likes = start(intent(LikeListActivity.class));
        waitUntil("the like", () -> shows(likes, other.nickname));

        Activity replies = start(intent(ReplyListActivity.class));
        waitUntil("the comment", () -> shows(replies, said));
        RecyclerView rows = replies.findViewById(R.id.recyclerView);
        // btnReply in the comment's row opens the chatEditView input. Sending shows the success
        // toast and hides the input again.
        tapRow(replies, rows, said, R.id.btnReply);
        String answer = unique("谢谢");
        EditText input = (EditText) replies.findViewById(R.id.chatEditView).findViewById(R.id.etChat);
        input.setText(answer);
        replies.findViewById(R.id.chatEditView).findViewById(R.id.btnSend).performClick();
        waitUntil("the reply sent", () -> "发送成功".equals(toast()));
        assertEquals(View.GONE, replies.findViewById(R.id.chatEditView).getVisibility());
        // the other user now has a reply notice with my answer
        String theirs = data(other, "/api/moment/moment/pageListCommentedMessage", Map.of("pageSize", 10)).toString();
        assertTrue(theirs, theirs.contains(answer));
    }

    // ---- search

    @Test
    public void searchFindsUsersAndMoments() {
        server();
        signIn(unique("我"));
        String term = unique("zq");
        // The nickname and the moment text share one random term, so a single query can match
        // both.
        User found = account("老" + term);
        String text = "今天聊聊" + term + "的行情";
        publish(found, text);

        Activity search = start(intent(SearchActivity.class));
        // With an empty box the search is refused by a toast right after the tap.
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("请输入关键词", toast());
        type(search, R.id.etSearch, term);
        search.findViewById(R.id.btnSearch).performClick();
        waitUntil("the user found", () -> shows(search, found.nickname));
        // tvAct switches the results to moments, which load separately.
        search.findViewById(R.id.tvAct).performClick();
        waitUntil("the moment found", () -> shows(search, "行情"));
    }

    // ---- scanning a QR from the gallery

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedGalleryQrOpensOnlyTheAppsLinks() throws Exception {
        server();
        signIn(unique("我"));
        User other = account(unique("扫码"));
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity scan = start(intent(ScanQrActivity.class));
        openPicker(scan, scan.findViewById(R.id.btnGallery));
        // A QR whose link has the right parameters behind a foreign prefix is rejected. A toast
        // shows, no activity starts and the scanner stays open.
        pick(png(CodeUtils.createQRCode("https://elsewhere.example/wxLink.html?pageType=2&chatType=0&targetId=" + other.id, 400)));
        settle(100);
        assertEquals("无法识别", toast());
        assertNull(nextIntent(scan));
        assertFalse(scan.isFinishing());

        // openPicker resets the click guard, so this second open right after the first is
        // accepted.
        openPicker(scan, scan.findViewById(R.id.btnGallery));
        // A link with the app's own prefix, even with its parameters in another order, opens
        // PersonActivity for targetId and closes the scanner.
        pick(png(CodeUtils.createQRCode(UrlConstant.H5_WX_LINK + "chatType=0&targetId=" + other.id + "&pageType=2", 400)));
        settle(100);
        Intent person = nextIntent(scan);
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(other.id, person.getLongExtra("id", 0));
        assertTrue(scan.isFinishing());
    }

    // ---- news article

    @Test
    public void newsIsReadAndLiked() {
        server();
        User me = signIn(unique("我"));
        // The checks use the first news item on the server's first page, taking its id and title
        // from there.
        JsonObject news = data(me, "/api/data/news/page", Map.of("pageNum", 1)).getAsJsonObject()
                .getAsJsonArray("rowList").get(0).getAsJsonObject();
        long id = news.get("id").getAsLong();
        Activity article = start(intent(NewsDetailActivity.class).putExtra("id", id));
        waitUntil("the article", () -> shows(article, news.get("newsTitle").getAsString()));
        TextView likes = article.findViewById(R.id.tvLike);
        assertEquals("0", likes.getText().toString());

        // The on-screen count changes on the tap itself, so it is asserted at once, while the
        // server's likesNum is waited on.
        article.findViewById(R.id.btnLike).performClick();
        assertEquals("1", likes.getText().toString());
        waitUntil("the like stored", () -> data(me, "/api/data/news/info", Map.of("id", id)).getAsJsonObject().get("likesNum").getAsInt() == 1);
        assertTrue(data(me, "/api/data/news/info", Map.of("id", id)).getAsJsonObject().get("userLikesStatus").getAsBoolean());

        // A second tap withdraws the like, setting the screen count and the server's likesNum back
        // to 0.
        article.findViewById(R.id.btnLike).performClick();
        assertEquals("0", likes.getText().toString());
        waitUntil("the like withdrawn", () -> data(me, "/api/data/news/info", Map.of("id", id)).getAsJsonObject().get("likesNum").getAsInt() == 0);
    }

    // ---- a deep link and the search wait for login

    @Test
    public void guestDeepLinkAndSearchWaitForLogin() {
        server();
        // Clearing the in-memory session and removing the stored token leaves the app with no
        // login.
        UserData.getInstance().clearData();
        MMKVUtil.getInstance().remove("user_token");
        Intent link = intent(MainActivity.class)
                .setData(Uri.parse(UrlConstant.H5_WX_LINK + "pageType=4&id=1"));
        Activity main = start(link);
        // The idle and settle give MainActivity time to act on the link. Then every started intent
        // is drained, and none may open the news page.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        settle(300);
        for (Intent i; (i = nextIntent(main)) != null; ) {
            assertFalse(i.toString(), NewsDetailActivity.class.getName().equals(i.getComponent().getClassName()));
        }
        // As a guest, tapping search leads to the login screen.
        main.findViewById(R.id.tvSearch).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    // ---- jobs that open the store (ObjectBox): skipped where its native library can't load (Arm)

    static int followEach(User viewer, User of) {
        return data(viewer, "/api/user/user/getUserInfoByUserId/" + of.id, null).getAsJsonObject().get("followEachStatus").getAsInt();
    }

    /**
     * Same read as followEach, for blackRosterEachStatus, where 1 means blocked and 0 means not.
     */
    static int blackEach(User viewer, User of) {
        return data(viewer, "/api/user/user/getUserInfoByUserId/" + of.id, null).getAsJsonObject().get("blackRosterEachStatus").getAsInt();
    }

    // a user's page, follow and unfollow, block (hides the moments) and unblock
    @Test
    public void personPageFollowUnfollowBlock() {
        server();
        consent();
        User me = signIn(unique("我"));
        User other = account(unique("主页"));
        String text = unique("主页动态");
        publish(other, text);

        // The page title is the nickname followed by a fixed suffix, and other's moment loads with
        // it.
        Activity page = start(intent(PersonActivity.class).putExtra("id", other.id));
        waitUntil("the profile and moments", () -> shows(page, other.nickname + "的主页") && shows(page, text));
        // The follow counts as done only when the server status is 1, a local relation row exists
        // and the button is selected after the profile reloads.
        page.findViewById(R.id.btnFollow).performClick();
        // the page knows it once its profile is reloaded: the next tap then asks before unfollowing
        waitUntil("followed", () -> followEach(me, other) == 1 && DataBaseUtil.queryRelationByTarget(other.id) != null
                && page.findViewById(R.id.btnFollow).isSelected());
        // Following also stores the person locally under the server's nickname.
        assertEquals(other.nickname, DataBaseUtil.queryPersonById(other.id).nickname);

        // With the button selected, a tap asks first. Confirming the dialog unfollows on the
        // server and deletes the local relation.
        page.findViewById(R.id.btnFollow).performClick();
        TestSupport.latestDialog().findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        waitUntil("unfollowed", () -> followEach(me, other) == 0 && DataBaseUtil.queryRelationByTarget(other.id) == null);

        ((MyTitleBar) page.findViewById(R.id.titleBar)).getRightIv().performClick();
        // The title bar's right icon opens ChatDetailActivity, which serves as the user settings
        // screen.
        Activity settings = next(page);
        assertTrue(settings instanceof ChatDetailActivity);
        CompoundButton black = settings.findViewById(R.id.btnBlack);
        // the switch gets its listener with the user's profile; tapped before that, it only toggles
        waitUntil("the settings", () -> shows(settings, "用户设置") && checkedListener(black) != null);
        // The pressed state is set only around the click. The switch reads as pressed while its
        // listener runs during performClick and as released when the dialog is confirmed.
        black.setPressed(true);
        black.performClick();
        black.setPressed(false); // the finger is up before the dialog's button is tapped
        TestSupport.latestDialog().findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        // After the confirmation the server status is 1, the switch stays checked, and the
        // still-open page replaces other's moments with the blocked notice.
        waitUntil("blocked", () -> blackEach(me, other) == 1);
        assertTrue(black.isChecked());
        waitUntil("the moments hidden", () -> shows(page, "已拉黑该用户，无法查看动态") && !shows(page, text));

        // Unblocking needs no dialog here, and the server status returns to 0.
        black.setPressed(true);
        black.performClick();
        black.setPressed(false);
        waitUntil("unblocked", () -> blackEach(me, other) == 0);

        // btnComplain on the settings screen starts the report reasons.
        settings.findViewById(R.id.btnComplain).performClick();
        assertEquals(ComplainReasonActivity.class.getName(), nextIntent(settings).getComponent().getClassName());
    }

    /**
     * Reads CompoundButton's private mOnCheckedChangeListener field by reflection. Null means no
     * listener has been set yet, and reflection errors become AssertionError.
     */
    private static Object checkedListener(CompoundButton button) {
        try {
            java.lang.reflect.Field listener = CompoundButton.class.getDeclaredField("mOnCheckedChangeListener");
            listener.setAccessible(true);
            return listener.get(button);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // the contact sync loops over every page, replaces the stored relations; pinyin order
    @Test
    public void contactsSyncEveryPageInPinyinOrder() {
        server();
        consent();
        User me = signIn(unique("我"));
        // gone is followed first so that the first sync stores a relation that a later sync must
        // drop.
        User gone = account(unique("旧关注"));
        api(me, "/api/user/user/followUser/" + gone.id, null);
        // Each of the four names has a different lead: two Chinese readings, a Latin letter and a
        // digit. Each is made unique by a suffix.
        String[] names = {"张三" + unique(""), "Bob" + unique(""), "安安" + unique(""), "9号" + unique("")};
        for (String n : names) api(me, "/api/user/user/followUser/" + account(n).id, null);
        // 47 more follows make 1 + 4 + 47 = 52. After gone is unfollowed, 51 remain, which is more
        // than one page of 50.
        for (int i = 0; i < 47; i++) api(me, "/api/user/user/followUser/" + account("用户" + unique("")).id, null);
        // the sync at login stores the follow of "gone"; then it is undone elsewhere
        ContactViewModel.fetchContact();
        // The first sync runs directly through ContactViewModel, and its stored relation for gone
        // marks its end.
        waitUntil("the first sync", () -> DataBaseUtil.queryRelationByTarget(gone.id) != null);
        // The unfollow goes straight to the server, so only the next sync can remove the stored
        // relation.
        api(me, "/api/user/user/unfollowUser/" + gone.id, null);

        Activity contacts = start(intent(ContactActivity.class));
        ContactListFragment list = null;
        // The last ContactListFragment found among the activity's fragments is the one used.
        for (Fragment f : ((FragmentActivity) contacts).getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactListFragment) list = (ContactListFragment) f;
        }
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<PersonModel> data = ((BaseQuickAdapter<PersonModel, ?>) rows.getAdapter()).getData();
        // data is the adapter's own list, so the waits below see it change as the screen reloads
        // or filters.
        list.onRefresh(); // pull to refresh: the paged sync again (51 follows = 2 pages of 50)
        waitUntil("the synced contacts", () -> data.size() == 51);
        // gone's relation is absent after the refresh, so the sync replaced the stored relations
        // rather than adding to them.
        assertNull(DataBaseUtil.queryRelationByTarget(gone.id));

        List<String> order = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        // isHeader and word mark the first person of each letter group. Headers are not separate
        // rows, which is why data holds exactly 51 entries.
        for (PersonModel m : data) {
            order.add(m.getShowName());
            if (m.isHeader) letters.add(m.word);
        }
        // Pinyin puts 安安 under A, Bob under B, the 47 用户 under Y and 张三 under Z, and the digit-led
        // name goes to # last. That gives positions 0 and 1 for A and B, 2 to 48 for Y, 49 for Z
        // and 50 for #.
        assertEquals(List.of("A", "B", "Y", "Z", "#"), letters);
        assertEquals(names[2], order.get(0));
        assertEquals(names[1], order.get(1));
        assertEquals(names[0], order.get(49));
        assertEquals(names[3], order.get(50));

        // a side-bar letter scrolls to its first row; the local search filters without the server
        SideBarLayout bar = list.requireView().findViewById(R.id.sideBarLayout);
        // Y's first row is position 2, which becomes the first visible row once the window is laid
        // out.
        bar.onSideBarScrollUpdateItem("Y");
        layout(contacts);
        assertEquals(2, ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());
        // Typing Bob narrows data to that one contact, after the pause that the box waits for.
        type(contacts, R.id.etSearch, "Bob");
        settle(1000); // the box searches once typing pauses
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the local search", () -> data.size() == 1 && names[1].equals(data.get(0).getShowName()));
    }

    // the contacts page as a tab of another screen searches with its own box
    @Test
    public void contactsAsATabOfAnotherScreenSearch() {
        server();
        consent();
        User me = signIn(unique("我"));
        // Two follows are synced before the screen is built, so the list holds two contacts.
        User bob = account("Bob" + unique(""));
        api(me, "/api/user/user/followUser/" + bob.id, null);
        api(me, "/api/user/user/followUser/" + account(unique("张三")).id, null);
        ContactViewModel.fetchContact();
        waitUntil("the sync", () -> DataBaseUtil.queryRelationByTarget(bob.id) != null);

        // A bare AppCompatActivity hosts ContactFragment on its own, with no app screen around it.
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactFragment tabs = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS); // the pager adds its fragments
        // Once the pager has added its fragments, its first child fragment is the contact list.
        ContactListFragment list = (ContactListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<PersonModel> data = ((BaseQuickAdapter<PersonModel, ?>) rows.getAdapter()).getData();
        waitUntil("the contacts", () -> data.size() == 2);
        // etSearch is looked up from the host, so the box comes from ContactFragment's view rather
        // than the list's.
        type(host, R.id.etSearch, bob.nickname);
        settle(1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the local search", () -> data.size() == 1 && bob.nickname.equals(data.get(0).getShowName()));
    }

    // my QR code is the app's link to my page, with the logo; saved to the album
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeIsMyLink() {
        server();
        consent();
        User me = signIn(unique("我"));
        UserViewModel.updateProfile(); // as MainActivity does on start
        waitUntil("my profile stored", () -> DataBaseUtil.queryPersonById(me.id) != null);
        // The id goes as a string with type 1. The encoded link then carries chatType=1, unlike
        // the chatType=0 links scanned above.
        Activity qr = start(intent(GenerateQrActivity.class)
                .putExtra("id", String.valueOf(me.id)).putExtra("type", 1));
        assertTrue(shows(qr, me.nickname));
        // NATIVE graphics give the ImageView's bitmap real pixels, so parseQRCode reads back the
        // exact link.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQr)).getDrawable()).getBitmap();
        assertEquals(UrlConstant.H5_WX_LINK + "chatType=1&targetId=" + me.id + "&pageType=2", CodeUtils.parseQRCode(code));
        qr.findViewById(R.id.btnSave).performClick();
        waitUntil("saved", () -> "保存成功".equals(toast()));
    }

    // Home's notice entries; a deep link opens once logged in
    @Test
    public void homeNoticesAndDeepLinkWhenLoggedIn() {
        server();
        consent();
        User me = signIn(unique("我"));
        User fan = account(unique("新粉"));
        api(fan, "/api/user/user/followUser/" + me.id, null);
        // This is the same link as in the guest test, but here, signed in, it opens
        // NewsDetailActivity with the id 1 taken from the link.
        Intent link = intent(MainActivity.class)
                .setData(Uri.parse(UrlConstant.H5_WX_LINK + "pageType=4&id=1"));
        Activity main = start(link);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        settle(300);
        Intent news = null;
        // Every started intent is drained and the last news intent kept. If none was started, news
        // stays null and the next line fails.
        for (Intent i; (i = nextIntent(main)) != null; ) {
            if (NewsDetailActivity.class.getName().equals(i.getComponent().getClassName())) news = i;
        }
        assertEquals(1L, news.getLongExtra("id", 0));

        ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(2).performClick();
        // The third item of the bottom navigation shows the four notice entries, whose titles load
        // before the wait ends.
        waitUntil("the notice entries", () -> shows(main, "新增关注") && shows(main, "动态点赞") && shows(main, "评论回复") && shows(main, "举报通知"));
        RecyclerView entries = visibleList(main);
        // Tapping the first entry, for new follows, starts FollowListActivity, which lists fan.
        tapRow(main, entries, "新增关注", 0);
        Activity follows = next(main);
        assertTrue(follows instanceof FollowListActivity);
        waitUntil("the new follower", () -> shows(follows, fan.nickname));
    }
}
