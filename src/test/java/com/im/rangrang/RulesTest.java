/*
 * Checks the app's core rules under a Robolectric runner: merged resource ids, decimal money
 * arithmetic, and HTTP results delivered through a view model. Every test shares one anonymous
 * view model whose success, refresh and error callbacks each append a formatted line to the seen
 * list. A test fires a request through HttpUtil, waits until seen grows, then compares those lines
 * and their order.
 */
package com.im.rangrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.im.rangrang.base.BaseNetView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.http.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.MoneyUtil;

/** The rules every job rests on: the linked resources, money rounding, and HTTP through a view model. */
@RunWith(TestSupport.Runner.class)
public class RulesTest {
    /**
     * Log of callback outcomes in arrival order. JUnit 4 makes a new instance per test, so each
     * test starts with it empty.
     */
    private final List<String> seen = new ArrayList<>();
    private final BaseViewModel<BaseNetView> viewModel = new BaseViewModel<BaseNetView>() {
        @Override
        public void onSuccess(String url, String msg, BaseModel<?> data, String tag) {
            super.onSuccess(url, msg, data, tag);
            // A payload is read as a page only when it is a Map holding a pageNum key. Anything
            // else leaves page null, so the line is "success <url>" with no " page N" suffix.
            BasePageBean<Object> page = data.getData() instanceof Map && ((Map<?, ?>) data.getData()).containsKey("pageNum")
                    ? handleListData(data, Object.class) : null;
            seen.add("success " + url + (page == null ? "" : " page " + page.getPageNum()));
        }

        @Override
        public void onRefreshData(boolean isFirstPage) {
            // Recorded before the matching success line, which is why the paging test expects
            // "first true" just ahead of "success … page 1".
            seen.add("first " + isFirstPage);
        }
    };

    @Before
    public void setUp() {
        TestSupport.server();
        // The error line joins url, id, message and submitted data with spaces, so tests can match
        // an "error <url> <id> " prefix and a suffix holding the data sent.
        viewModel.setBaseView((url, errorId, errorCode, errorMsg, submitData) ->
                seen.add("error " + url + " " + errorId + " " + errorMsg + " " + submitData));
    }

    @Test
    public void shippedIdsNameTheirOwnResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each id must resolve back to its own entry name, across the app, the common library and
        // androidx lifecycle.
        assertEquals("btnAgree", res.getResourceEntryName(R.id.btnAgree));
        assertEquals("cet_background", res.getResourceEntryName(R.attr.cet_background));
        assertEquals("anim", res.getResourceTypeName(R.anim.dialog_centre_anim_enter));
        assertEquals("activity_main", res.getResourceEntryName(R.layout.activity_main));
        assertEquals("cl_dialog_confirm", res.getResourceEntryName(sdt.library.common.R.layout.cl_dialog_confirm));
        assertEquals("view_tree_lifecycle_owner", res.getResourceEntryName(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner));
    }

    @Test
    public void moneyRoundsHalfUpOnTheDecimalText() {
        // Held as a double, 1.005 sits just below 1.005, so only rounding the decimal text gives
        // 1.01 here.
        assertEquals("1.01", MoneyUtil.doubleFormat("1.005", 2));
        // 1.10 + 2 is 3.10, and the trailing zero is dropped.
        assertEquals("3.1", MoneyUtil.add("1.10", "2"));
        // Truncates toward zero, giving -3 rather than the floor of -4.
        assertEquals(-3, MoneyUtil.doubleToInt("-3.9"));
    }

    @Test
    public void answersComeBackUnderTheCallersUrl() {
        Map<String, Object> query = new HashMap<>();
        query.put("searchKey", "招商");
        String url = "https://api.placeholder-host.example/api/common/bank/list";
        HttpUtil.getRequest(url, query, viewModel);
        // The request is asynchronous, so the test polls until the first callback lands.
        TestSupport.waitUntil("the answer", () -> !seen.isEmpty());
        assertEquals("success " + url, seen.get(0));
    }

    @Test
    public void anErrorEnvelopeReachesOnNetErrorWithWhatWasSent() {
        Map<String, Object> query = new HashMap<>();
        // A blank search key draws an error envelope, and the query comes back serialized as
        // {"searchKey":" "}.
        query.put("searchKey", " ");
        String url = "https://api.app.example/api/common/bank/list";
        HttpUtil.getRequest(url, query, viewModel);
        TestSupport.waitUntil("the answer", () -> !seen.isEmpty());
        assertTrue(seen.get(0), seen.get(0).startsWith("error " + url + " "));
        assertTrue(seen.get(0), seen.get(0).endsWith("{\"searchKey\":\" \"}"));
    }

    @Test
    public void pagesTellTheFirstPageAndCarryTheirNumber() {
        TestSupport.login(TestSupport.newMobile());
        String url = "https://api.app.example/api/user/userBlackRoster/pageListBlackUser";
        // Page 1 should log two lines: the refresh flag, then the success line.
        HttpUtil.postJson(url, new HashMap<>(), 1, viewModel);
        TestSupport.waitUntil("page 1", () -> seen.size() == 2);
        HttpUtil.postJson(url, new HashMap<>(), 2, viewModel);
        TestSupport.waitUntil("page 2", () -> seen.size() == 4);
        assertEquals(List.of("first true", "success " + url + " page 1", "first false", "success " + url + " page 2"), seen);

        // With a null page and false, the refresh still reports "first false" at index 4, before
        // its success line.
        HttpUtil.postJson("https://api.im-app.example/api/moment/moment/momentPageList", new HashMap<>(), null, false, viewModel);
        TestSupport.waitUntil("the next cursor page", () -> seen.size() == 6);
        assertEquals("first false", seen.get(4));
    }

    @Test
    public void anExpiredTokenEndsTheSessionAndSaysSo() {
        Events subscriber = new Events();
        List<String> events = subscriber.messages;
        EventBus.getDefault().register(subscriber);
        try {
            // Stores a token the server rejects and clears cached user data before the request
            // goes out.
            MMKVUtil.putData("user_token", "no-such-token");
            UserData.getInstance().clearData();
            String url = "https://api.app.example/api/user/user/getUserInfo";
            HttpUtil.getRequest(url, null, viewModel);
            TestSupport.waitUntil("the answer", () -> !seen.isEmpty());
            // The server rejects the token with error id 3005.
            assertTrue(seen.get(0), seen.get(0).startsWith("error " + url + " 3005 "));
            // Exactly one bus message is expected, and afterwards the stored login and token must
            // both be gone.
            assertEquals(List.of("TOKEN_EXPIRE"), events);
            assertFalse(MMKVUtil.isLogin());
            assertNull(MMKVUtil.getString("user_token"));
        } finally {
            // Unregistering in finally keeps a failing assertion from leaving this subscriber on
            // the shared default bus.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Records the message of every EventCenter posted while it is registered.
     */
    public static class Events {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(EventCenter<?> event) {
            messages.add(event.getEventMsg());
        }
    }
}
