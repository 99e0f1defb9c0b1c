/*
 * Tests the Mine tab and the settings screens against the local server from TestSupport. Each test
 * registers a fresh account over HTTP with register and api, which call the same server the app
 * uses. logIn then puts that account's session into the app, and the test drives screens. It
 * checks both what the views show and what the server holds afterwards, seeding and reading back
 * data with direct api calls that carry the token. The helpers at the end lay out views, press
 * switches, count adapter rows and run blocking work off the test thread.
 */
package com.im.rangrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.activity.setting.AboutActivity;
import com.im.rangrang.activity.setting.AdviceActivity;
import com.im.rangrang.activity.setting.BlackListActivity;
import com.im.rangrang.activity.setting.EditProfileActivity;
import com.im.rangrang.activity.setting.SettingAIActivity;
import com.im.rangrang.activity.setting.SettingAccountActivity;
import com.im.rangrang.activity.setting.SettingActivity;
import com.im.rangrang.activity.setting.SettingPrivacyActivity;
import com.im.rangrang.activity.setting.SettingTagActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.activity.chat.ChatDetailActivity;
import com.im.rangrang.fragment.MineFragment;
import com.im.rangrang.model.StsModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

/** The Mine tab, profile, tags, settings, blacklist. */
@RunWith(TestSupport.Runner.class)
public class MineTest {
    /**
     * One client and one Gson instance are shared by all tests; the helpers that use them are
     * static so that register and logIn need no test instance.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();
    /**
     * mobile and token identify this test's user; the token authorises the direct api calls made
     * on that user's behalf.
     */
    private String mobile;
    private String token;

    @Before
    public void setUp() {
        // Starts the server first, because register below builds its URLs from
        // TestSupport.server().baseUrl().
        TestSupport.server();
        mobile = newMobile();
        token = register(mobile);
        // clearUser runs before logIn, which writes this account's session, so the clear cannot
        // wipe the session the test relies on.
        com.im.rangrang.vm.LoginViewModel.clearUser();
        logIn(mobile);
    }

    // ---- the Mine tab of a logged-in user
    @Test
    public void mineTabShowsProfileCountsNoticesAndOpensScreens() {
        TestSupport.consent();
        // The profile and a follower are created on the server before MainActivity starts, so the
        // Mine tab's first load already sees them; exactly one follower makes the fan count "1".
        api("/api/user/user/editProfile", Map.of("nickname", "票据老王", "profile", "专做银票"), token);
        String fan = newMobile();
        // The fan follows with its own token; the path carries the id of the user being followed.
        api("/api/user/user/followUser/" + StandInServer.userId(mobile), null, register(fan));

        MainActivity main = (MainActivity) TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((android.view.ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(3).performClick();
        TestSupport.settle(200);
        MineFragment mine = null;
        // Scans every attached fragment and keeps the MineFragment if present; if none is found,
        // mine stays null and the assert fails with its message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        assertNotNull("tab 3 shows MineFragment", mine);
        View root = mine.requireView();
        // The profile arrives asynchronously, so the test waits for the bio text to appear before
        // reading any counts.
        TestSupport.waitUntil("profile on Mine", () -> TestSupport.texts(root).contains("简介：专做银票"));
        // Lets the data-binding frames push the loaded values into the views before the texts are
        // collected.
        frames();
        List<String> texts = TestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("票据老王"));
        assertEquals("1", ((TextView) root.findViewById(R.id.tvFans)).getText().toString());
        TestSupport.waitUntil("notice and hotline", () -> root.findViewById(R.id.sysNoticeView).getVisibility() == View.VISIBLE
                && ((TextView) root.findViewById(R.id.tvCsMobile)).getText().toString().startsWith("客服热线："));
        assertEquals(View.GONE, root.findViewById(R.id.channelView).getVisibility());
        // The nickname set over HTTP has also reached the local profile that DataBaseUtil reads.
        assertEquals("票据老王", DataBaseUtil.getMyProfile().nickname);

        root.findViewById(R.id.btnSetting).performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // removes this one, so the next call returns the edit intent.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.btnEdit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The -1 default makes a missing "type" extra fail the comparison.
        assertEquals(EditProfileActivity.TYPE_SAVE, edit.getIntExtra("type", -1));
    }

    // ---- avatar (picker result, crop stand-in, STS + OSS), nickname, bio
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileUploadsCroppedAvatarAndSaves() throws Exception {
        TestSupport.consent();
        api("/api/user/user/editProfile", Map.of("nickname", "旧名"), token);
        EditProfileActivity edit = openEditProfile();
        // Both the newer and the older media permissions are granted, so the picker opens without
        // a permission prompt on any SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.ivAvatar).performClick();
        Dialog sheet = TestSupport.latestDialog();
        frames(); // a device's uptime: PictureSelector ignores a pick within 600 ms of boot as a double click
        sheet.findViewById(R.id.btnGallery).performClick();
        TestSupport.settle(100);
        // The picker's config holds the listener and crop engine the app registered; the test
        // calls them directly in place of a real pick.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        assertNotNull("the gallery was opened with a result listener", picker.onResultCallListener);

        // the user picks a 200x100 picture; PictureSelector hands it to the app's crop engine
        File src = new File(edit.getCacheDir(), "pick.png");
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(picked).drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(src)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cut = new File(edit.getCacheDir(), "cut.jpg");
        // onStartCrop needs a host fragment; commitNow attaches it synchronously, before the call.
        Fragment host = new Fragment();
        edit.getSupportFragmentManager().beginTransaction().add(host, "picker").commitNow();
        ArrayList<String> source = new ArrayList<>(List.of(src.getPath()));
        picker.cropFileEngine.onStartCrop(host, Uri.fromFile(src), Uri.fromFile(cut), source, 69);
        // The crop engine starts UCrop for a result; building UCropActivity from that recorded
        // intent runs the crop and writes cut.jpg.
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup();
        assertTrue("the crop stand-in wrote the cut", cut.length() > 0);
        // The media item takes the shape of a cropped pick: marked as cut, with cutPath pointing
        // at the crop output and the original kept as path.
        LocalMedia media = new LocalMedia();
        media.setPath(src.getPath());
        media.setRealPath(src.getPath());
        media.setMimeType("image/png");
        media.setCut(true);
        media.setCutPath(cut.getPath());
        // Hands the result to the app as if the picker had returned it, which starts the avatar
        // upload.
        picker.onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        // Index 0 is the nickname and index 1 the bio, in forward focus order.
        EditText nickname = field(edit, 0);
        EditText bio = field(edit, 1);
        nickname.setText("票据老王");
        bio.setText("专做银票");
        edit.findViewById(R.id.btnSave).performClick();
        TestSupport.waitUntil("the profile saved", edit::isFinishing);

        JsonObject me = api("/api/user/user/getUserInfo", null, token).getAsJsonObject("data");
        assertEquals("票据老王", me.get("nickname").getAsString());
        assertEquals("专做银票", me.get("profile").getAsString());
        // Downloads the avatar from its served URL and decodes it, which shows that real image
        // bytes were stored.
        byte[] served = get(me.get("avatar").getAsString());
        Bitmap avatar = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals("a square cut of the picked picture", avatar.getWidth(), avatar.getHeight());
        assertEquals(100, avatar.getWidth());
        assertEquals("票据老王", DataBaseUtil.getMyProfile().nickname);
        // The local profile keeps the same URL the server returns.
        assertEquals(me.get("avatar").getAsString(), DataBaseUtil.getMyProfile().avatar);
    }

    @Test
    public void editProfileRefusesBlankNameAndShowsAFailedSave() {
        TestSupport.consent();
        api("/api/user/user/editProfile", Map.of("nickname", "旧名"), token);
        EditProfileActivity edit = openEditProfile();
        frames();
        EditText nickname = field(edit, 0);
        // A name of only spaces is refused at once with the blank-name toast, so blanks are
        // checked after trimming.
        nickname.setText("   ");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // This name is 17 characters long (ten plus seven), one over the 16-character limit named
        // in the toast; the test waits for that toast instead of reading it at once.
        nickname.setText("一二三四五六七八九十一二三四五六七");
        edit.findViewById(R.id.btnSave).performClick();
        TestSupport.waitUntil("the refusal", () -> "昵称最多16个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The server still has the old name, so nothing was saved.
        assertEquals("旧名", api("/api/user/user/getUserInfo", null, token).getAsJsonObject("data").get("nickname").getAsString());
    }

    // ---- the STS token is reused until it expires; the OSS SDK's PUT lands in the stand-in's storage
    @Test
    public void stsTokenIsReusedUntilItExpires() throws Exception {
        // offMain runs getSts on a new thread and joins it before the result is compared.
        StsModel first = offMain(UploadViewModel::getSts);
        // assertSame shows that the second call returns the cached object itself, not a fresh
        // request.
        assertSame(first, offMain(UploadViewModel::getSts));
        // Setting the expiration one millisecond in the past forces the next getSts to fetch new
        // credentials with a different access key id.
        first.setExpiration(System.currentTimeMillis() - 1);
        StsModel renewed = offMain(UploadViewModel::getSts);
        assertNotEquals(first.getAccessKeyId(), renewed.getAccessKeyId());

        byte[] bytes = "avatar-bytes".getBytes();
        AtomicReference<String> url = new AtomicReference<>();
        UploadViewModel.uploadOss(RuntimeEnvironment.getApplication(), bytes, new UploadViewModel.UploadListener() {
            @Override
            public void onUploadSuccess(List<UploadResultModel> result) {
                // Both callbacks set url, so the wait below also ends on failure; the startsWith
                // check then fails with "failed" as its message.
                url.set(result.get(0).getImgUrl());
            }

            @Override
            public void onUploadFail() {
                url.set("failed");
            }

            @Override
            public void onProgress(float v) {
            }
        });
        TestSupport.waitUntil("the upload", () -> url.get() != null);
        // An object URL under the renewed base URL shows that the upload used the renewed
        // credentials.
        assertTrue(url.get(), url.get().startsWith(renewed.getBaseUrl() + "/"));
        assertEquals("avatar-bytes", new String(get(url.get())));
        // The renewed token is now the cached one.
        assertSame(renewed, offMain(UploadViewModel::getSts));
    }

    // ---- interest tags from the settings
    @Test
    public void tagsFromSettingsKeepAtMostFiveAndSave() {
        // Starts with tags 1 and 2 already saved for this user.
        api("/api/user/user/configureTags", Map.of("tagIdList", List.of(1, 2)), token);
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btnTag).performClick();
        SettingTagActivity tags = (SettingTagActivity) TestSupport.next(setting);
        RecyclerView mine = tags.findViewById(R.id.myTag);
        RecyclerView all = tags.findViewById(R.id.allTag);
        // There are 12 tags in all and 2 selected; waiting on both counts means both lists have
        // loaded.
        TestSupport.waitUntil("the saved tags", () -> mine.getAdapter().getItemCount() == 2 && all.getAdapter().getItemCount() == 12);
        // Four clicks, at positions 2 to 5: tags 3, 4 and 5 join to make five, and the fourth
        // click is refused with the limit toast. That leaves a saved list of [1, 2, 3, 4, 5]. Each
        // click is preceded by a layout so the view holder exists.
        for (int position = 2; position <= 5; position++) {
            layOut(tags);
            all.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        assertEquals("最多选择5个标签", ShadowToast.getTextOfLatestToast());
        assertEquals(5, mine.getAdapter().getItemCount());
        ((sdt.library.common.widget.MyTitleBar) tags.findViewById(R.id.titleBar)).getRightTv().performClick();
        TestSupport.waitUntil("tags saved", tags::isFinishing);
        List<Integer> saved = new ArrayList<>();
        api("/api/user/user/listUserSelectedTag", null, token).getAsJsonArray("data")
                .forEach(t -> saved.add(t.getAsJsonObject().get("id").getAsInt()));
        assertEquals(List.of(1, 2, 3, 4, 5), saved);
    }

    // ---- settings pages that need no store
    @Test
    public void settingsAccountAboutCustomerServiceAndCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide-junk.bin");
        // Writes 4096 bytes into the cache directory so the cache-size label cannot read "0B".
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = openSetting();
        TextView cacheSize = setting.findViewById(R.id.tvCacheSize);
        assertNotEquals("0B", cacheSize.getText().toString());

        setting.findViewById(R.id.btnAccount).performClick();
        SettingAccountActivity account = (SettingAccountActivity) TestSupport.next(setting);
        TextView realName = account.findViewById(R.id.btnAbout);
        // On this screen the view with id btnAbout carries the verification label.
        TestSupport.waitUntil("account info", () -> "企业认证".equals(realName.getText().toString()));
        assertEquals("未设置", ((TextView) account.findViewById(R.id.tvPwd)).getText().toString());
        String masked = ((TextView) account.findViewById(R.id.tvMobile)).getText().toString();
        // The masked number keeps the first three and the last four digits of the 11-digit mobile:
        // 13912345678 must start with 139 and end with 5678, yet differ from the full number.
        assertTrue(masked, masked.startsWith(mobile.substring(0, 3)) && masked.endsWith(mobile.substring(7)) && !masked.equals(mobile));

        TestSupport.waitUntil("customer-service config", () -> {
            // The click is inside the polled condition, so each retry reopens the dialog until the
            // loaded config shows exactly that hotline text.
            setting.findViewById(R.id.btnCs).performClick();
            Dialog d = TestSupport.latestDialog();
            return d != null && d.isShowing() && TestSupport.texts(d.getWindow().getDecorView()).contains("客服热线：0");
        });
        // Dismissed so that later latestDialog calls find the cache dialog rather than this one.
        TestSupport.latestDialog().dismiss();

        setting.findViewById(R.id.btnAbout).performClick();
        AboutActivity about = (AboutActivity) TestSupport.next(setting);
        TextView latest = about.findViewById(R.id.tvLatestVersion);
        TestSupport.waitUntil("version check", () -> "已是最新版本".equals(latest.getText().toString()));
        about.findViewById(R.id.btnPrivacy).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("url"));

        setting.findViewById(R.id.btnCache).performClick();
        // Confirming the clear-cache dialog empties the cache directory; the label then drops back
        // to "0B".
        TestSupport.latestDialog().findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        TestSupport.waitUntil("cache cleaned", () -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertEquals("0B", cacheSize.getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btnAdvice).performClick();
        AdviceActivity advice = (AdviceActivity) TestSupport.next(setting);
        TextView send = ((sdt.library.common.widget.MyTitleBar) advice.findViewById(R.id.titleBar)).getRightTv();
        send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // After the local refusal, a short settle gives any stray request time to land before the
        // server's feedback list is checked as empty.
        TestSupport.settle(200);
        assertTrue(StandInServer.feedback(mobile).isEmpty());
        ((EditText) advice.findViewById(R.id.etContent)).setText("希望增加票据到期提醒");
        send.performClick();
        TestSupport.waitUntil("feedback sent", advice::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one entry proves the empty attempt sent nothing.
        assertEquals(List.of("希望增加票据到期提醒"), StandInServer.feedback(mobile));
    }

    @Test
    public void aiAndPrivacySwitchesReachTheServer() {
        TestSupport.consent();
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btnAISetting).performClick();
        SettingAIActivity ai = (SettingAIActivity) TestSupport.next(setting);
        CompoundButton push = ai.findViewById(R.id.btnTotal);
        // Settles so the screen has loaded the server's config before the switch state is compared
        // with it.
        TestSupport.settle(500);
        boolean before = config().get("intelligentPush").getAsBoolean();
        assertEquals(before, push.isChecked());
        // press wraps the flip in setPressed(true) and setPressed(false), so the change looks like
        // a touch to any listener that checks isPressed().
        press(push);
        // The test waits until the server's value differs from the one read before the press.
        TestSupport.waitUntil("push switched", () -> config().get("intelligentPush").getAsBoolean() != before);

        setting.findViewById(R.id.btnPrivacy).performClick();
        SettingPrivacyActivity privacy = (SettingPrivacyActivity) TestSupport.next(setting);
        CompoundButton fans = privacy.findViewById(R.id.btnFans);
        boolean visible = config().get("followFanVisible").getAsBoolean();
        TestSupport.settle(500);
        assertEquals(visible, fans.isChecked());
        press(fans);
        TestSupport.waitUntil("visibility switched", () -> config().get("followFanVisible").getAsBoolean() != visible);
    }

    // ---- blacklist, paged
    @Test
    public void blacklistIsPagedAndOpensThePerson() {
        // Blocks 21 users. The app asks for pages of 20, so the first load shows 20 rows and the
        // 21st arrives only after scrolling to the end.
        List<Long> blocked = blockUsers(21);
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btnBlack).performClick();
        BlackListActivity black = (BlackListActivity) TestSupport.next(setting);
        RecyclerView list = black.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("page 1", () -> rows(list) >= 20);
        layOut(black);
        // Scrolling to the last loaded row triggers the next page; the layout inside the wait
        // keeps rows bound while it loads.
        list.scrollToPosition(rows(list) - 1);
        TestSupport.waitUntil("page 2", () -> {
            layOut(black);
            return rows(list) == 21;
        });
        layOut(black);
        list.scrollToPosition(0);
        layOut(black);
        // Row 0 must be the last user blocked, so the list shows the newest first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent person = shadowOf(black).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals((long) blocked.get(blocked.size() - 1), person.getLongExtra("id", 0));
    }

    @Test
    public void unblockingRemovesTheRow() {
        TestSupport.consent();
        long other = blockUsers(1).get(0);
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btnBlack).performClick();
        BlackListActivity black = (BlackListActivity) TestSupport.next(setting);
        RecyclerView list = black.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the blocked user", () -> rows(list) == 1);
        // The detail screen is opened directly with the other user's id, while the blacklist
        // activity stays alive underneath.
        Activity detail = TestSupport.start(new Intent(black, ChatDetailActivity.class)
                .putExtra("type", 0).putExtra("id", other).putExtra("position", false));
        CompoundButton toggle = detail.findViewById(R.id.btnBlack);
        // A checked toggle means the user is blocked; the test waits for it because the state
        // loads asynchronously.
        TestSupport.waitUntil("block state", toggle::isChecked);
        press(toggle);
        // Unblocking from the detail screen removes the row from the still-open blacklist, and the
        // server total drops to 0.
        TestSupport.waitUntil("row removed", () -> rows(list) == 0);
        assertEquals(0, api("/api/user/userBlackRoster/pageListBlackUser", Map.of("pageNum", 1, "pageSize", 20), token)
                .getAsJsonObject("data").get("totalRecord").getAsInt());
    }

    // ---- helpers

    private SettingActivity openSetting() {
        return (SettingActivity) TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private EditProfileActivity openEditProfile() {
        // Goes through the Mine tab because the edit button lives there; the wait for a stored
        // profile comes before the click, since the profile is saved locally only after loading.
        MainActivity main = (MainActivity) TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((android.view.ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(3).performClick();
        TestSupport.settle(200);
        TestSupport.waitUntil("the stored profile", () -> DataBaseUtil.getMyProfile() != null);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.requireView().findViewById(R.id.btnEdit).performClick();
        }
        return (EditProfileActivity) TestSupport.next(main);
    }

    /** Lets the data-binding frames run (they wait for the next frame of the paused clock). */
    private static void frames() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The profile's text fields are bound views without ids: the index-th field of the screen. */
    private static EditText field(FragmentActivity activity, int index) {
        List<EditText> fields = new ArrayList<>();
        // Collects the EditTexts in forward focus order; an index past the last field throws.
        for (View v : activity.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD)) {
            if (v instanceof EditText) fields.add((EditText) v);
        }
        return fields.get(index);
    }

    private static void press(CompoundButton button) {
        button.setPressed(true);
        button.setChecked(!button.isChecked());
        button.setPressed(false);
    }

    private static int rows(RecyclerView list) {
        // Returns 0 while no adapter is set, so a polling wait keeps retrying instead of throwing;
        // otherwise it counts the adapter's data list, not the bound views.
        return list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void layOut(FragmentActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // A 5000 px height gives the RecyclerView room to bind many rows at once, so
        // findViewHolderForAdapterPosition finds them.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 5000);
        TestSupport.settle(50);
    }

    private JsonObject config() {
        return api("/api/user/config/getUserConfig", null, token).getAsJsonObject("data");
    }

    /** Other accounts, each blocked by this test's user (newest last). */
    private List<Long> blockUsers(int count) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String other = newMobile();
            String t = register(other);
            api("/api/user/user/editProfile", Map.of("nickname", "黑名单" + i), t);
            long id = StandInServer.userId(other);
            api("/api/user/userBlackRoster/addBlackUser/" + id, null, token);
            ids.add(id);
            try {
                // The 2 ms pause keeps the blocks apart in time, so the newest-first order checked
                // in the blacklist test is unambiguous.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ids;
    }

    private static String newMobile() {
        // Produces 11 digits: "139" plus a zero-padded number below 100,000,000, so 42 becomes
        // 13900000042.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** Registers through the stand-in's API and logs in with the password; returns the token. */
    private static String register(String mobile) {
        // Requests a code, then reads it back through StandInServer.lastCode to complete
        // registration; every account uses the same password.
        api("/api/user/account/noauth/register/sendVerifyCode", Map.of("mobile", mobile), null);
        api("/api/user/account/noauth/register", Map.of("mobile", mobile, "password", "abc12345",
                "verifyCode", StandInServer.lastCode(mobile)), null);
        return api("/api/user/account/noauth/passwordLogin", Map.of("mobile", mobile, "password", "abc12345"), null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The session the app keeps after a login (the keys LoginViewModel.saveUserInfo writes). */
    private static void logIn(String mobile) {
        JsonObject login = api("/api/user/account/noauth/passwordLogin", Map.of("mobile", mobile, "password", "abc12345"), null)
                .getAsJsonObject("data");
        // Saves the same keys a login writes, so the app starts already logged in as this user.
        TestSupport.saveSession(mobile, login);
    }

    private static JsonObject api(String path, Object body, String token) {
        Request.Builder request = new Request.Builder().url(TestSupport.server().baseUrl() + path)
                .post(RequestBody.create(body == null ? "{}" : GSON.toJson(body), MediaType.get("application/json")));
        if (token != null) request.header("token", token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject answer = GSON.fromJson(response.body().string(), JsonObject.class);
            // Any non-zero code fails the test, with the path and the whole reply in the message.
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] get(String url) {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any status other than 200 fails, with the URL as the message.
            assertEquals(url, 200, response.code());
            return response.body().bytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T offMain(java.util.function.Supplier<T> work) throws InterruptedException {
        AtomicReference<T> out = new AtomicReference<>();
        // join waits for the work to finish. If the work throws, the exception stays on that
        // thread and null is returned.
        Thread t = new Thread(() -> out.set(work.get()));
        t.start();
        t.join();
        return out.get();
    }
}
