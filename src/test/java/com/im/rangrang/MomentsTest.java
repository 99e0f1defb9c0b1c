/*
 * Robolectric UI tests for the app's moments screens: the feed, publishing, the detail page,
 * sharing, the user's own timeline and the media preview. Each test first builds its accounts and
 * content over HTTP with call, which unwraps the server's JSON envelope and fails on any nonzero
 * code. It then starts an activity, clicks views and uses waitUntil to wait for either server
 * state or rendered text. Accounts are passed around as mobile numbers, and token and id accept
 * either a mobile or a token. Because setUp clears the saved user, a test that needs a logged-in
 * screen must call signIn before it starts the activity.
 */
package com.im.rangrang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.MyTimeLineActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.activity.moments.PublishMomentsActivity;
import com.im.rangrang.activity.moments.VisibleRangeActivity;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.fragment.CircleFragment;
import com.im.rangrang.fragment.PreviewMediaFragment;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ActivityLifeCallBack;
import com.im.rangrang.vm.LoginViewModel;
import com.im.rangrang.widget.CircleVideoView;
import com.im.rangrang.widget.chat.ChatEditView;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.im.rangrang.widget.video.MyVideoPlayer;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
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

import standin.server.StandInServer;

import static com.im.rangrang.TestSupport.latestDialog;
import static com.im.rangrang.TestSupport.settle;
import static com.im.rangrang.TestSupport.start;
import static com.im.rangrang.TestSupport.texts;
import static com.im.rangrang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The moments feed, publishing, the detail page, share, my timeline and the media
 * preview, against the server stand-in. Other accounts act through the stand-in's HTTP API; the user
 * on the screen is logged in as LoginViewModel.saveUserInfo leaves a login.
 */
@RunWith(TestSupport.Runner.class)
public class MomentsTest {

    /** a 1x1 PNG */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * One client serves every server call and also fetches the bytes of uploaded pictures.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Unseeded, so tag() suffixes and account mobiles differ on every run, letting a test pick its
     * own moments out of a feed that may also hold other accounts' posts.
     */
    private static final Random RANDOM = new Random();
    /**
     * Used for building intents, reading system services and reaching application-level shadows
     * such as the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp and prefixed to every request path and to picture and video URLs.
     */
    private String base;

    @Before
    public void setUp() {
        // Read on each test so every URL built in the test points at the running server.
        base = TestSupport.server().baseUrl();
        // Starts each test logged out; the guest test relies on this, and every other test logs in
        // with signIn.
        LoginViewModel.clearUser();
    }

    // ---- the feed

    @Test
    public void guestReadsPublicFeedAndLikeOrPublishGoesToLogin() {
        // The author has accepted the moments norm (agreeNorm true), so its posts are published
        // directly over HTTP.
        String author = account(true);
        String tag = tag();
        // The public moment, scope 0, is the one the guest must see.
        long pub = publish(author, "公开" + tag, 0, null);
        // Scope 1 sends the list as hidden user ids, hiding this moment from a fresh account; it
        // must stay out of the guest feed as well.
        publish(author, "不给谁看" + tag, 1, Collections.singletonList(id(account(false))));

        // No "type" extra is passed, so the main screen opens in its logged-out form.
        Activity main = start(new Intent(app, MainActivity.class));
        RecyclerView list = feed(main, 0);
        waitUntil("the guest feed", () -> shown(list).contains("公开" + tag));
        CircleFragment circle = circle(main);
        // The guest circle holds a single child page, while the logged-in test below switches to a
        // second page.
        assertEquals(1, circle.getChildFragmentManager().getFragments().size());
        // The sort button's label for a guest is the hot-sort label.
        assertEquals("最热", ((TextView) circle.getView().findViewById(R.id.btnType)).getText().toString());
        assertFalse(shown(list).contains("不给谁看" + tag));
        // A guest has no publish button; the only entry points are the login button and like.
        assertEquals(View.GONE, circle.getView().findViewById(R.id.btnPublish).getVisibility());

        row(list, "公开" + tag).findViewById(R.id.btnLike).performClick();
        // A guest's like opens login instead of sending a like request.
        assertNextIs(main, LoginActivity.class);
        // The server count stays 0, so the tap sent nothing.
        assertEquals(0, detail(author, pub).get("likeNum").getAsInt());

        circle.getView().findViewById(R.id.btnLogin).performClick();
        assertNextIs(main, LoginActivity.class);
    }

    @Test
    public void userFeedLikesUnlikesSortsAndFollows() {
        // Called before starting MainActivity with TYPE_LOGIN, as the other test that opens the
        // logged-in main screen also does.
        TestSupport.consent();
        String other = account(true);
        String tag = tag();
        long pub = publish(other, "点赞" + tag, 0, null);
        String me = signIn(account(true));
        // Following the author puts the moment on the followed page, which is checked at the end
        // of this test.
        call(me, "/api/user/user/followUser/" + id(other), null);

        // The TYPE_LOGIN extra opens the logged-in main screen for the account that signIn just
        // saved.
        Activity main = start(new Intent(app, MainActivity.class).putExtra("type", MainActivity.TYPE_LOGIN));
        RecyclerView list = feed(main, 0);
        waitUntil("the user feed", () -> shown(list).contains("点赞" + tag));
        row(list, "点赞" + tag).findViewById(R.id.btnLike).performClick();
        // The like request is asynchronous, so the test waits on the server's count rather than on
        // the view.
        waitUntil("the like", () -> detail(other, pub).get("likeNum").getAsInt() == 1);
        // Gives the UI time to apply the like answer before its label is read; a logged-in feed
        // row shows the count followed by the like word.
        settle(300);
        assertEquals("1 点赞", ((TextView) row(list, "点赞" + tag).findViewById(R.id.btnLike)).getText().toString());
        // A second tap on the same row toggles the like off, which brings the server count back to
        // 0.
        row(list, "点赞" + tag).findViewById(R.id.btnLike).performClick();
        waitUntil("the unlike", () -> detail(other, pub).get("likeNum").getAsInt() == 0);

        CircleFragment circle = circle(main);
        circle.getView().findViewById(R.id.btnType).performClick();
        // Picking the hot entry in the sort popup must set momentsType to 2 and reload the first
        // page.
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btnHot).performClick();
        assertEquals(2, circle.momentsType);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The reload is asynchronous; an empty list would pass the order check without testing
        // anything.
        waitUntil("the hottest feed", () -> !adapter.getData().isEmpty());
        // Checks that hotVal never increases from one row to the next; equal neighbours are
        // allowed.
        for (int i = 1; i < adapter.getData().size(); i++) {
            assertTrue(((MomentsModel) adapter.getData().get(i - 1)).getHotVal()
                    >= ((MomentsModel) adapter.getData().get(i)).getHotVal());
        }

        ((ViewPager2) circle.getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Lets ViewPager2 create the second page's fragment before feed looks it up by its "type"
        // argument.
        settle(300);
        // Page 1 is the followed feed; the moment appears there only because of the follow made
        // earlier.
        RecyclerView followed = feed(main, 1);
        waitUntil("the followed feed", () -> shown(followed).contains("点赞" + tag));
    }

    @Test
    public void feedPagingStopsAtTheLastPage() {
        String me = signIn(account(true));
        // Twelve moments are posted, two more than the first page holds: the first load brings 10
        // and the next brings the remaining 2.
        for (int i = 1; i <= 12; i++) publish(me, "第" + i + "条", 0, null);

        Activity timeline = start(new Intent(app, MyTimeLineActivity.class));
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page is exactly 10 rows, the page size the timeline requests.
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        // Complete means the page was full, so more may follow.
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        // No scrolling happens in the test, so the load-more module is asked for the next page
        // directly.
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitUntil("the last page", () -> adapter.getData().size() == 12);
        // A short second page, 2 rows out of a page of 10, must switch the module to End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // After a pause the list still holds 12 rows, so no further page was appended once End was
        // reached.
        settle(300);
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void longPressOnAMomentsTextCopiesIt() {
        String text = "复制" + tag();
        publish(account(true), text, 0, null);
        Activity main = start(new Intent(app, MainActivity.class));
        RecyclerView list = feed(main, 0);
        waitUntil("the moment", () -> shown(list).contains(text));
        // performLongClick returns true only when a listener consumed the press, which here opens
        // the copy bar.
        assertTrue(row(list, text).findViewById(R.id.tvContent).performLongClick());
        // The copy bar is a PopupWindow, found through the application shadow.
        android.widget.PopupWindow bar = Shadows.shadowOf(app).getLatestPopupWindow();
        // no message behind it: only copy is offered
        assertEquals(View.GONE, bar.getContentView().findViewById(R.id.btnDelete).getVisibility());
        // Copy puts the moment's full text on the clipboard and closes the bar.
        bar.getContentView().findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(bar.isShowing());
    }

    // ---- publish

    @Test
    public void publishAsksForTheNormOnceThenPublishesWithAPicture() throws Exception {
        // Called before starting MainActivity with TYPE_LOGIN, as in the logged-in feed test.
        TestSupport.consent();
        // agreeNorm false, so the publish button must first show the norm dialog.
        String me = signIn(account(false));
        Activity main = start(new Intent(app, MainActivity.class).putExtra("type", MainActivity.TYPE_LOGIN));
        // Gives the circle fragment time to show its publish button for a logged-in user.
        settle(500);
        circle(main).getView().findViewById(R.id.btnPublish).performClick();
        Dialog norm = latestDialog();
        View confirm = norm.findViewById(sdt.library.common.R.id.btn_confirm);
        // Confirm stays disabled until the agree box is ticked.
        assertFalse(confirm.isEnabled());
        norm.findViewById(R.id.btnAgree).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Confirming records the acceptance on the server; the test waits for the user config flag
        // before going on.
        waitUntil("the norm on the server", () -> call(me, "/api/user/config/getUserConfig", null).getAsJsonObject().get("agreeMomentNorm").getAsBoolean());
        String text = "带图" + tag();
        // The accepted norm leads straight into the publish screen, which publishOn then drives.
        publishOn((PublishMomentsActivity) TestSupport.next(main), text, me);
        // the new moment is in the feed once the publish events have passed
        RecyclerView list = feed(main, 0);
        // feed is looked up again so the list comes from the current layout.
        waitUntil("the new moment in the feed", () -> shown(list).contains(text));
    }

    @Test
    public void publishingIsRefusedBeforeTheNormIsAccepted() {
        // An account that has not accepted the norm publishes directly from the publish screen,
        // without the norm dialog.
        String me = signIn(account(false));
        Activity publish = start(new Intent(app, PublishMomentsActivity.class));
        String text = "未同意" + tag();
        ((EditText) publish.findViewById(R.id.etContent)).setText(text);
        publish.findViewById(R.id.btnPublish).performClick();
        Dialog progress = latestDialog();
        // The progress dialog shows while the request is in flight.
        assertTrue(progress.isShowing());
        // The dialog hides once the server answers with a refusal.
        waitUntil("the refusal", () -> !progress.isShowing());
        // On refusal the screen stays open and the moment never reaches the user's list.
        assertFalse(publish.isFinishing());
        assertFalse(mine(me).contains(text));
    }

    @Test
    public void publishTextAndPictureThroughOss() throws Exception {
        String me = signIn(account(true));
        // The shared publishOn flow with the publish screen opened directly; the account has
        // already accepted the norm.
        publishOn((PublishMomentsActivity) start(new Intent(app, PublishMomentsActivity.class)), "带图" + tag(), me);
    }

    /**
     * Adds one picture, toggles the visible range, publishes and checks that the picture was
     * uploaded and can be fetched back. The caller must already be logged in as me and have
     * accepted the norm.
     */
    private void publishOn(PublishMomentsActivity publish, String text, String me) throws Exception {
        ((EditText) publish.findViewById(R.id.etContent)).setText(text);
        // the picker (PictureSelector, outside code) answers the sheet's listener with one picture
        RecyclerView grid = publish.findViewById(R.id.recyclerView);
        // Lets the grid attach its adapter and footer before they are read.
        settle(200);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The footer's first child is the add-picture cell, and tapping it creates the bottom
        // sheet.
        adapter.getFooterLayout().getChildAt(0).performClick();
        // The sheet is read through reflection from the publish screen's private field.
        SelectImgBottomSheet sheet = (SelectImgBottomSheet) field(publish, "imgBottomSheet");
        File png = File.createTempFile("moment", ".png");
        // A real file holds the PNG bytes so the upload has content to send.
        Files.write(png.toPath(), PNG);
        LocalMedia media = LocalMedia.generateLocalMedia(png.getAbsolutePath(), "image/png");
        // Width and height are set to 1 by hand, since the media entry is built from a path only.
        media.setWidth(1);
        media.setHeight(1);
        // The sheet is dismissed and its listener is called directly, just as a real pick would
        // close the sheet and deliver the selection.
        sheet.dismiss();
        ((SelectImgBottomSheet.OnSelectListener) field(sheet, "listener")).onSelect(new ArrayList<>(Collections.singletonList(media)));
        // The grid now holds exactly the one picture.
        assertEquals(1, adapter.getData().size());

        // visible range: "不给谁看" opens the picker of people, "公开可见" makes it public again
        publish.findViewById(R.id.btnRange).performClick();
        // The hide-from option opens the people picker; the intent is only recorded by Robolectric
        // and not run, so the label changes without a choice being made.
        latestDialog().findViewById(R.id.btnNotNeed).performClick();
        assertNextIs(publish, VisibleRangeActivity.class);
        assertEquals("不给谁看", ((TextView) publish.findViewById(R.id.tvRange)).getText().toString());
        publish.findViewById(R.id.btnRange).performClick();
        // The public option needs no picker and resets the label.
        latestDialog().findViewById(R.id.btnNeed).performClick();
        assertEquals("公开可见", ((TextView) publish.findViewById(R.id.tvRange)).getText().toString());
        publish.findViewById(R.id.btnPublish).performClick();
        // The publish is asynchronous; the test waits until the moment is in the user's own list
        // on the server.
        waitUntil("the published moment", () -> mine(me).contains(text));
        JsonObject m = myMoment(me, text);
        String pic = m.get("picUrls").getAsJsonArray().get(0).getAsString();
        // The stored picture URL starts with base, so the upload went to the test server.
        assertTrue(pic, pic.startsWith(base));
        // The downloaded bytes have the same length as the PNG written earlier.
        assertEquals(PNG.length, HTTP.newCall(new Request.Builder().url(pic).build()).execute().body().bytes().length);
        // A successful publish closes the publish screen.
        assertTrue(publish.isFinishing());
    }

    @Test
    public void visibleRangeHidesTheMomentFromChosenFollowersAndSearchedUsers() {
        String tag = tag();
        // A follower, an account to find by search, and a third account that is never chosen.
        String fan = account(true), found = account(true), other = account(true);
        // The searchable nickname carries the tag, so the search below matches only this account.
        call(token(found), "/api/user/user/editProfile", map("nickname", "搜" + tag));
        String me = signIn(account(true));
        // The follow makes fan appear in the picker's initial follower list.
        call(token(fan), "/api/user/user/followUser/" + id(me), null);
        Activity publish = start(new Intent(app, PublishMomentsActivity.class));
        ((EditText) publish.findViewById(R.id.etContent)).setText("范围" + tag);
        publish.findViewById(R.id.btnRange).performClick();
        latestDialog().findViewById(R.id.btnNotNeed).performClick();
        // The picker is started for real here, unlike in publishOn, because the test must interact
        // with it.
        Activity range = TestSupport.next(publish);
        RecyclerView people = range.findViewById(R.id.recyclerView);
        // account sets the nickname to the fixed prefix plus the last four digits of the mobile;
        // for example, 13912345678 gives the prefix plus "5678".
        String fanName = "用户" + fan.substring(7);
        waitUntil("my followers", () -> shown(people).contains(fanName));
        row(people, fanName).performClick();
        ((EditText) range.findViewById(R.id.etSearch)).setText("搜" + tag);
        // The search replaces the list, so the follower row disappears while the found row
        // appears.
        waitUntil("the search result", () -> shown(people).contains("搜" + tag) && !shown(people).contains(fanName));
        row(people, "搜" + tag).performClick();
        // The count still reads 2 after the search, so the earlier pick survives the list change.
        assertEquals("已选择 (2):", ((TextView) range.findViewById(R.id.tvCount)).getText().toString());
        // Confirm hands the choice back to the publish screen and closes the picker.
        range.findViewById(R.id.btnConfirm).performClick();
        assertTrue(range.isFinishing());

        publish.findViewById(R.id.btnPublish).performClick();
        waitUntil("the published moment", () -> mine(me).contains("范围" + tag));
        long pub = myMoment(me, "范围" + tag).get("momentId").getAsLong();
        // Both chosen accounts get displayStatus 2 and the unchosen one gets 1, so the hidden list
        // reached the server.
        assertEquals(2, detail(fan, pub).get("displayStatus").getAsInt());
        assertEquals(2, detail(found, pub).get("displayStatus").getAsInt());
        assertEquals(1, detail(other, pub).get("displayStatus").getAsInt());
    }

    // ---- the detail page

    @Test
    public void detailCommentsRepliesLikesAndDeletes() {
        String author = account(true);
        String tag = tag();
        long pub = publish(author, "详情" + tag, 0, null);
        // comment returns the new comment's id, which the replies below target.
        long first = comment(author, pub, "一楼");
        // Three replies to the first comment; the page shows only some of them until more are
        // requested.
        for (int i = 1; i <= 3; i++) call(token(author), "/api/moment/moment/commentToComment", map("commentId", first, "writingContent", "楼中楼" + i));
        String me = signIn(account(true));

        // The viewer is another account, so the owner's delete button must stay hidden.
        Activity detail = openDetail(pub);
        waitUntil("the moment", () -> texts(detail.getWindow().getDecorView()).contains("详情" + tag));
        View root = detail.getWindow().getDecorView();
        waitUntil("the comments", () -> texts(root).contains("一楼"));
        assertEquals(View.GONE, root.findViewById(R.id.btnDelete).getVisibility());
        // sub-comments: two shown, the rest on request
        assertFalse(texts(root).toString(), texts(root).contains("楼中楼3"));
        // The expand link sits inside the first comment's row and is matched on its exact text.
        byText(row(detail.findViewById(R.id.recyclerView), "一楼"), "展开更多").performClick();
        waitUntil("the further replies", () -> texts(root).toString().contains("楼中楼3"));

        root.findViewById(R.id.btnLike).performClick();
        waitUntil("the like", () -> detail(author, pub).get("likeNum").getAsInt() == 1);
        // On the detail page the like label reads the count followed by the like word.
        assertEquals("1 点赞", ((TextView) root.findViewById(R.id.btnLike)).getText().toString());

        // send types into the chat edit view and taps send; with no comment selected it comments
        // on the moment.
        send(detail, "沙发" + tag);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        waitUntil("my comment", () -> shown(list).contains("沙发" + tag));
        // Five comments in total: one top-level comment, its three replies, and this new comment.
        assertEquals(5, detail(author, pub).get("commentNum").getAsInt());

        // reply: a tap on a comment, then send
        row(list, "一楼").performClick();
        // Tapping the first comment made this send a reply; the total rises from 5 to 6.
        send(detail, "回复" + tag);
        waitUntil("my reply", () -> shown(list).contains("回复" + tag));
        assertEquals(6, detail(author, pub).get("commentNum").getAsInt());

        // delete my own comment
        row(list, "沙发" + tag).findViewById(R.id.btnDelete).performClick();
        // Deleting asks for confirmation first; the count drops back from 6 to 5.
        latestDialog().findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        waitUntil("the deleted comment", () -> detail(author, pub).get("commentNum").getAsInt() == 5);
        // The row leaves the list as well as the server count.
        waitUntil("the row gone", () -> !shown(list).contains("沙发" + tag));
    }

    @Test
    public void ownerDeletesTheMomentAndItIsGone() {
        String me = signIn(account(true));
        long pub = publish(me, "删除" + tag(), 0, null);
        Activity detail = openDetail(pub);
        View root = detail.getWindow().getDecorView();
        // The delete button appears only after the detail answer shows the viewer is the owner.
        waitUntil("the delete button", () -> root.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnDelete).performClick();
        latestDialog().findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        // Deleting the moment closes the page.
        waitUntil("the deleted moment", detail::isFinishing);
        // The server keeps the deleted moment and reports displayStatus 4 for it.
        assertEquals(4, detail(me, pub).get("displayStatus").getAsInt());

        // its comments answer 5001, which closes the page; the deleted notice that the detail's answer
        // sets may come before or after that, so the page's closing is what is waited for
        Activity again = openDetail(pub);
        // A second open of the same id must also end with the page closed.
        waitUntil("the deleted moment's page closed", again::isFinishing);
    }

    @Test
    public void displayStatusAboveOneBlocksTheDetailPage() {
        String author = account(true);
        String me = account(true);
        // Published with scope 1, hiding it from me.
        long hidden = publish(author, "不给我看" + tag(), 1, Collections.singletonList(id(me)));
        signIn(me);
        Activity detail = openDetail(hidden);
        View root = detail.getWindow().getDecorView();
        // The page shows the no-permission notice in place of the content.
        waitUntil("the block", () -> texts(root).contains("无查看权限"));
        assertFalse(texts(root).toString().contains("不给我看"));
        // The comment input is hidden too, so the blocked viewer cannot comment.
        assertEquals(View.GONE, detail.findViewById(R.id.chatEditView).getVisibility());
    }

    // ---- share

    @Test
    public void shareCopiesTheLinkAndAsksWeChat() {
        String me = signIn(account(true));
        long pub = publish(me, "分享" + tag(), 0, null);
        Activity detail = openDetail(pub);
        View root = detail.getWindow().getDecorView();
        // The owner's delete button becoming visible marks that the detail has loaded, so the
        // share data is present.
        waitUntil("the moment", () -> root.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnRepost).performClick();
        Dialog share = latestDialog();
        // The link option copies a share link that carries the moment id and a page type, and
        // closes the sheet.
        share.findViewById(R.id.btnLink).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://reception.example/m/dynamic-share?momentId=" + pub + "&pageType=3",
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());

        root.findViewById(R.id.btnRepost).performClick();
        Dialog again = latestDialog();
        // The person-share option hands a request to the WeChat SDK.
        again.findViewById(R.id.btnWxPerson).performClick();
        // Gives the share path time to reach the SDK call before its log is checked.
        settle(300);
        // the request reached the WeChat SDK, which refuses it here: no WeChat app is installed
        assertTrue(askedWeChat());
        // The share sheet closes after that option as well.
        assertFalse(again.isShowing());
    }

    @Test
    public void shareOfAMomentWhosePictureFailsToLoadStillAsksWeChat() {
        String me = signIn(account(true));
        // The picture URL points at a file the server does not serve, so the preview image for the
        // share fails to load.
        long pub = publish(me, "无图" + tag(), 0, Collections.singletonList(base + "/standin/moments/missing.png"));
        Activity detail = openDetail(pub);
        View root = detail.getWindow().getDecorView();
        waitUntil("the moment", () -> root.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnRepost).performClick();
        latestDialog().findViewById(R.id.btnWxPerson).performClick();
        // The request still goes out after the failed load; the test waits because the load and
        // its failure are asynchronous.
        waitUntil("the WeChat request", MomentsTest::askedWeChat);
    }

    // ---- my timeline

    @Test
    public void myTimelineListsMyMomentsAndOpensOne() {
        String me = signIn(account(true));
        String tag = tag();
        long pub = publish(me, "时间线" + tag, 0, null);
        // Another account's moment with the same tag must stay out of this user's timeline.
        publish(account(true), "别人的" + tag, 0, null);
        Activity timeline = start(new Intent(app, MyTimeLineActivity.class));
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        waitUntil("my moments", () -> shown(list).contains("时间线" + tag));
        assertFalse(shown(list).contains("别人的" + tag));
        row(list, "时间线" + tag).findViewById(R.id.btnLike).performClick();
        // Likes work from timeline rows as they do in the feed.
        waitUntil("the like", () -> detail(me, pub).get("likeNum").getAsInt() == 1);
        row(list, "时间线" + tag).performClick();
        // Tapping a row only records the detail intent in Robolectric, which carries the moment id
        // as a long extra.
        Intent next = Shadows.shadowOf(timeline).getNextStartedActivity();
        assertEquals(MomentsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pub, next.getLongExtra("id", 0));
    }

    @Test
    public void twoLikesSentTogetherEachCountOnTheirOwnMoment() {
        String me = signIn(account(true));
        String tag = tag();
        publish(me, "前一条" + tag, 0, null);
        publish(me, "后一条" + tag, 0, null);
        Activity timeline = start(new Intent(app, MyTimeLineActivity.class));
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        waitUntil("my moments", () -> shown(list).contains("后一条" + tag));
        // both taps before either answer comes back
        row(list, "前一条" + tag).findViewById(R.id.btnLike).performClick();
        // Both likes are now in flight together.
        row(list, "后一条" + tag).findViewById(R.id.btnLike).performClick();
        // Timeline like labels hold only the number, so each row must read exactly "1".
        waitUntil("each moment liked once", () -> "1".equals(likes(row(list, "前一条" + tag)))
                && "1".equals(likes(row(list, "后一条" + tag))));
    }

    @Test
    public void aShareLinkWithoutAMomentIdInTheTextOpensNothing() {
        String me = signIn(account(true));
        String tag = tag();
        // The share link prefix is appended to the text without a moment id.
        publish(me, "链接" + tag + " " + UrlConstant.H5_SHARE, 0, null);
        Activity timeline = start(new Intent(app, MyTimeLineActivity.class));
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        waitUntil("my moment", () -> shown(list).contains("链接" + tag + " " + UrlConstant.H5_SHARE));
        TextView content = row(list, "链接" + tag + " " + UrlConstant.H5_SHARE).findViewById(R.id.tvContent);
        // The content view turns the link into exactly one clickable span.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        // With no id to read, clicking the span starts no activity.
        assertNull(Shadows.shadowOf(timeline).getNextStartedActivity());
    }

    // ---- media preview

    @Test
    public void previewPictureAndSaveItToTheAlbum() throws Exception {
        String me = signIn(account(true));
        // Registers the PNG bytes under a path on the server so the picture URL loads.
        StandInServer.putFile("/standin/moments/preview.png", PNG);
        String pic = base + "/standin/moments/preview.png";
        // With a scope of 0, the publish helper sends the list as picUrls.
        long pub = publish(me, "预览" + tag(), 0, Collections.singletonList(pic));
        FragmentActivity detail = (FragmentActivity) openDetail(pub);
        View root = detail.getWindow().getDecorView();
        waitUntil("the moment", () -> root.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        ViewGroup images = root.findViewById(R.id.circleImgView);
        View single = null;
        // The image group has several child views; the visible one is the single picture.
        for (int i = 0; i < images.getChildCount(); i++) {
            if (images.getChildAt(i).getVisibility() == View.VISIBLE) single = images.getChildAt(i);
        }
        assertNotNull(single);
        // Tapping the picture opens the preview dialog, whose page preview() returns.
        single.performClick();
        PreviewMediaFragment page = preview(detail);
        View image = page.getView().findViewById(R.id.ivImage);
        assertEquals(View.VISIBLE, image.getVisibility());

        // Granting the media permission in advance lets the save go ahead without a permission
        // prompt.
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        long now = SystemClock.uptimeMillis();
        // A DOWN with no UP, followed by idling the looper for a second, counts as a long press on
        // the image.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Dialog save = latestDialog();
        save.findViewById(R.id.btnSave).performClick();
        // Saving writes through the content resolver; the test waits for the insert to be
        // recorded.
        waitUntil("the picture in the album", () -> !Shadows.shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // The first insert targets the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Shadows.shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        // the page recreated with the preview open: the restored preview has no pictures, it closes
        detail.recreate();
        settle(300);
        // The new activity instance is taken from ActivityLifeCallBack, since recreate replaces
        // the instance.
        FragmentActivity restored = (FragmentActivity) ActivityLifeCallBack.currentActivity();
        assertNotSame(detail, restored);
        // The restored preview closes itself, so no preview dialog remains.
        assertTrue(restored.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PreviewMediaDialog));
    }

    @Test
    public void videoMomentPlaysInThePreviewAndItsBackButtonCloses() throws Exception {
        String me = signIn(account(true));
        String video = base + "/standin/moments/clip.mp4";
        // Published through call directly, because publish() has no video parameter.
        long pub = call(me, "/api/moment/moment/publishMoment", map("writingContent", "视频" + tag(),
                "visibleScopeType", 0, "video", video)).getAsLong();
        FragmentActivity detail = (FragmentActivity) openDetail(pub);
        View root = detail.getWindow().getDecorView();
        waitUntil("the moment", () -> root.findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        ViewGroup media = root.findViewById(R.id.circleImgView);
        // Only the visible video child is tapped, which opens the preview on the video.
        for (int i = 0; i < media.getChildCount(); i++) {
            if (media.getChildAt(i) instanceof CircleVideoView && media.getChildAt(i).getVisibility() == View.VISIBLE) media.getChildAt(i).performClick();
        }
        PreviewMediaFragment page = preview(detail);
        MyVideoPlayer player = page.getView().findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        // In video mode the image view is hidden and the player is shown.
        assertEquals(View.GONE, page.getView().findViewById(R.id.ivImage).getVisibility());
        // The player's URL is read through reflection from the GSY base class's private field.
        Field url = StandardGSYVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(video, url.get(player));
        // The dialog reference is taken before closing, because the check below runs after the
        // page is gone.
        PreviewMediaDialog dialog = page.parentDialog.get();
        player.getBackButton().performClick();
        settle(300);
        // The player's back button removes the whole preview dialog.
        assertFalse(dialog.isAdded());
    }

    // ---- helpers

    private Activity openDetail(long momentId) {
        // Passes the moment id as the long extra "id" that the detail page reads, plus a
        // "position" flag set to false.
        return start(new Intent(app, MomentsDetailActivity.class).putExtra("id", momentId).putExtra("position", false));
    }

    /** the page the preview dialog shows once a picture or video was tapped */
    private static PreviewMediaFragment preview(FragmentActivity activity) {
        // Lets the dialog and its child pages attach before the fragments are searched.
        settle(500);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof PreviewMediaDialog)) continue;
            // The preview dialog found must actually be showing.
            assertTrue(((PreviewMediaDialog) f).getDialog().isShowing());
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                if (p instanceof PreviewMediaFragment) return (PreviewMediaFragment) p;
            }
        }
        // Fails when no showing preview dialog holds a PreviewMediaFragment.
        throw new AssertionError("no preview");
    }

    private static void send(Activity detail, String text) {
        // The text goes into the EditText inside ChatEditView, where the send button reads it.
        EditText input = ((ChatEditView) detail.findViewById(R.id.chatEditView)).getEditText();
        input.setText(text);
        detail.findViewById(R.id.btnSend).performClick();
    }

    private static CircleFragment circle(Activity main) {
        // Scans the top-level fragments of the main activity for the circle fragment.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFragment) return (CircleFragment) f;
        }
        throw new AssertionError("no CircleFragment");
    }

    /** the list of MomentsFragment page {@code index} */
    private static RecyclerView feed(Activity main, int index) {
        // The first settle lets pending work run before the forced layout.
        settle(300);
        View decor = main.getWindow().getDecorView();
        // Forcing a 1080 by 1920 layout makes ViewPager2 attach its current page, which is not
        // created otherwise in this test setup.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        settle(100);
        CircleFragment circle = circle(main);
        for (Fragment f : circle.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument; pages without a view are skipped so
            // the RecyclerView lookup cannot fail on null.
            if (f.getArguments() != null && f.getArguments().getInt("type") == index && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no moments page " + index);
    }

    /** the row of a list that shows the text */
    private static View row(RecyclerView list, String text) {
        // Laying the list out tall first makes every row a child view, so rows past the first
        // screen can be found.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on contained text, so a unique tag suffix is enough to find a row.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static View byText(View root, String text) {
        // Depth-first search with exact matching on the full text, unlike row; it returns null
        // when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void assertNextIs(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // null means nothing was started.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so the named field must be
        // declared there rather than inherited.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** the texts of every row of a list, laid out tall enough to hold them all */
    private static boolean askedWeChat() {
        // Scans Robolectric's captured log for the WeChat SDK's tag and a message that starts with
        // sendReq, which marks a request handed to the SDK.
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            if ("MicroMsg.SDK.WXApiImplV10".equals(l.tag) && l.msg.startsWith("sendReq")) return true;
        }
        return false;
    }

    private static String likes(View row) {
        // The like button's own text holds the like label that the tests compare.
        return ((TextView) row.findViewById(R.id.btnLike)).getText().toString();
    }

    private static String shown(RecyclerView list) {
        // The list is laid out 20000 pixels tall so all its rows bind at once; the returned text
        // covers every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list).toString();
    }

    private static String tag() {
        // Always six digits: 100000 plus a value from 0 to 899999 gives a number from 100000 to
        // 999999.
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Arguments alternate key and value, and each key must be a String.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** one call to the stand-in: the envelope's data; a refusal fails the test */
    private JsonElement call(String token, String path, Map<String, Object> body) {
        Request.Builder b = new Request.Builder().url(base + path);
        // Only authenticated calls carry the token header; the noauth paths are called with null.
        if (token != null) b.header("token", token);
        // A body turns the request into a JSON POST; without one it stays a GET.
        if (body != null) b.post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")));
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // A nonzero code fails the test with the path and the whole envelope, which makes a
            // refused setup step easy to spot.
            if (env.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + env);
            // Returns only the envelope's data, which may be a primitive id, an object or JSON
            // null.
            return env.get("data");
        } catch (java.io.IOException e) {
            // Network failures also end the test as assertion errors.
            throw new AssertionError(e);
        }
    }

    /** a registered, real-named account with a nickname (what judgeRealName keeps); returns its token */
    private String account(boolean agreeNorm) {
        // Builds "139" plus eight digits, an 11-character number, which is the shape token() and
        // id() check for; for example, a draw of 2345678 gives 13912345678.
        String mobile = "139" + (10000000 + RANDOM.nextInt(90000000));
        call(null, "/api/user/account/noauth/register/sendVerifyCode", map("mobile", mobile));
        // The verification code is read back from the server for the number it was just sent to.
        call(null, "/api/user/account/noauth/register", map("mobile", mobile, "password", "abc12345",
                "verifyCode", StandInServer.lastCode(mobile)));
        String token = login(mobile).get("token").getAsString();
        // Real-name verification runs in two steps: the first returns a flow id, and the second
        // confirms it with the newest code sent to the mobile.
        String flow = call(token, "/api/user/account/realNameVerification", map("name", "张三", "idCardNo", "11010519491231002X")).getAsString();
        call(token, "/api/user/account/realNameVerification/validateCode", map("flowId", flow, "name", "张三",
                "idCardNo", "11010519491231002X", "verifyCode", StandInServer.lastCode(mobile)));
        // The nickname uses the last four digits of the mobile, which the range test rebuilds to
        // find the follower's row.
        call(token, "/api/user/user/editProfile", map("nickname", "用户" + mobile.substring(7)));
        // Only accounts created with agreeNorm true skip the norm dialog when they publish.
        if (agreeNorm) call(token, "/api/user/config/agreeMomentNorm", null);
        // Returns the mobile rather than a token; the other helpers resolve it through token() and
        // id() when needed.
        return mobile;
    }

    private JsonObject login(String mobile) {
        // Each login sends a fresh code and logs in with it, so every call returns a new login
        // answer.
        call(null, "/api/user/account/noauth/verifyLogin/sendCode", map("mobile", mobile));
        return call(null, "/api/user/account/noauth/verifyLogin", map("mobile", mobile,
                "verifyCode", StandInServer.lastCode(mobile))).getAsJsonObject();
    }

    /** logs the app in as LoginViewModel.saveUserInfo does after a login answer; returns the token */
    private String signIn(String mobile) {
        // The login answer is saved as the app's session, and the token is returned for direct
        // server calls by the same user.
        JsonObject login = login(mobile);
        TestSupport.saveSession(mobile, login);
        return login.get("token").getAsString();
    }

    /** a token for an account given by mobile or already a token */
    private String token(String who) {
        // A string starting with 139 and 11 characters long is treated as a mobile and logged in;
        // any other string is used as a token unchanged.
        return who.startsWith("139") && who.length() == 11 ? login(who).get("token").getAsString() : who;
    }

    private long id(String who) {
        // A mobile is looked up on the server directly; a token asks the user info endpoint for
        // the user id.
        return who.startsWith("139") && who.length() == 11 ? StandInServer.userId(who)
                : call(who, "/api/user/user/getUserInfo", null).getAsJsonObject().get("userId").getAsLong();
    }

    private long publish(String who, String text, int scope, List<?> hiddenOrPics) {
        Map<String, Object> body = map("writingContent", text, "visibleScopeType", scope);
        // Scope 1 reads the list as the user ids to hide from; any other scope reads it as picture
        // URLs, and null adds nothing.
        if (scope == 1) body.put("visibleScopeUserIds", hiddenOrPics);
        else if (hiddenOrPics != null) body.put("picUrls", hiddenOrPics);
        // Returns the new moment's id, taken from the envelope's data.
        return call(token(who), "/api/moment/moment/publishMoment", body).getAsLong();
    }

    private long comment(String who, long momentId, String text) {
        return call(token(who), "/api/moment/moment/commentToMoment", map("momentId", momentId, "writingContent", text)).getAsLong();
    }

    private JsonObject detail(String who, long momentId) {
        // The detail is fetched as the account who, so displayStatus and counts are those seen by
        // that viewer.
        return call(token(who), "/api/moment/moment/getMomentDetail/" + momentId, null).getAsJsonObject();
    }

    private List<JsonElement> myRows(String who) {
        String t = token(who);
        // One page of up to 100 rows is fetched, enough for the dozen or so moments a test posts.
        JsonObject page = call(t, "/api/moment/moment/pageUserMomentByUserId", map("userId", id(t), "pageSize", 100)).getAsJsonObject();
        List<JsonElement> out = new ArrayList<>();
        page.get("rowList").getAsJsonArray().forEach(out::add);
        return out;
    }

    private String mine(String who) {
        // The rows as one JSON string, so a contains check finds a moment by its text.
        return myRows(who).toString();
    }

    private JsonObject myMoment(String who, String text) {
        for (JsonElement e : myRows(who)) {
            // Matches the whole writingContent exactly, unlike mine's contains.
            if (text.equals(e.getAsJsonObject().get("writingContent").getAsString())) return e.getAsJsonObject();
        }
        // Fails when none of the user's rows has exactly this text.
        throw new AssertionError("no moment " + text);
    }
}
