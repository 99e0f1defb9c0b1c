/*
 * Robolectric tests of the app's start and main screen: the privacy dialog on SplashActivity, the
 * start after consent, MainActivity's tabs for a guest, and the update dialog. Each test gets the
 * shared server ready first. The update tests set a version on StandInServer that MainActivity
 * reads on start, and tearDown resets it so that no later test sees an update.
 */
package com.im.rangrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.chaychan.library.BottomBarLayout;
import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.SplashActivity;
import com.im.rangrang.activity.login.LoginActivity;
import com.im.rangrang.fragment.CircleFragment;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.widget.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The start and the main screen: privacy consent, the later start, the tabs and the update check. */
@RunWith(TestSupport.Runner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        // Zeros and nulls clear the version set by the update tests.
        StandInServer.setAppVersion(0, 0, null, null, null);
    }

    private SplashActivity launch() {
        // setup() runs create, start and resume, so the splash's first dialog already exists when
        // this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void disagreeEndsTheAppAndAsksAgainNextTime() {
        SplashActivity splash = launch();
        // The device id is read before any choice, so the later launch can show it was kept.
        String deviceId = MMKVUtil.getDeviceId();
        assertNotNull(deviceId);
        Dialog dialog = TestSupport.latestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnDisagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Declining leaves the consent flag false, which is why the next launch asks again.
        assertFalse(MMKVUtil.getBool("PRIVACY_POLICY"));

        launch();
        assertTrue(TestSupport.latestDialog().isShowing());
        // The second launch reuses the stored device id instead of making a new one.
        assertEquals("the device id is made once", deviceId, MMKVUtil.getDeviceId());
    }

    @Test
    public void agreeStartsTheStoreAndOpensMain() {
        // The test is skipped, not failed, when TestSupport.storeLoads() reports that the store
        // can't load here.
        assumeTrue("ObjectBox 2.9.1 has no native library for this machine", TestSupport.storeLoads());
        SplashActivity splash = launch();
        TestSupport.latestDialog().findViewById(R.id.btnAgree).performClick();
        assertTrue(MMKVUtil.getBool("PRIVACY_POLICY"));
        // The box store is only created once consent has been given.
        assertNotNull(MyApplication.getBoxStore());
        Activity main = TestSupport.next(splash);
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartShowsTheBannerThenMain() {
        // With the flag preset, the splash skips the dialog and shows the banner.
        MMKVUtil.putData("PRIVACY_POLICY", true);
        SplashActivity splash = launch();
        assertNull("no privacy dialog once agreed", TestSupport.latestDialog());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.initBanner).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // MainActivity is only started once the clock moves on; at the check just before, nothing
        // had been started.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guestTabsOtherThanMomentsGoToLogin() {
        // No session is saved, so MainActivity runs as a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle(300);
        BottomBarLayout bar = main.findViewById(R.id.navigationView);
        // A guest starts on tab 1, the moments tab, whose fragment is CircleFragment.
        assertEquals(1, bar.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CircleFragment));
        // Each of the other tabs opens LoginActivity and leaves the selection on tab 1.
        for (int tab : new int[]{0, 2, 3}) {
            bar.getChildAt(tab).performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, bar.getCurrentItem());
        }
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() throws Exception {
        // A four-byte file, so the wait below can tell that the whole download arrived.
        StandInServer.putFile("/files/app.apk", new byte[]{1, 2, 3, 4});
        StandInServer server = TestSupport.server();
        // One version above the installed one, with lowest 0, makes the update optional, so the
        // cancel button shows.
        StandInServer.setAppVersion(BuildConfig.VERSION_CODE + 1, 0, "9.9.9", server.baseUrl() + "/files/app.apk", "修复问题");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil("the update dialog", () -> TestSupport.latestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) TestSupport.latestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(sdt.library.common.R.id.btn_cancel).getVisibility());

        // Without install permission, confirm would not go on to the download.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        TestSupport.waitUntil("the download", () -> apk.length() == 4);
        main.finish();
    }

    @Test
    public void versionBelowTheLowestForcesTheUpdate() {
        // A lowest version above the installed one forces the update; the URL is never fetched
        // here.
        StandInServer.setAppVersion(BuildConfig.VERSION_CODE + 1, BuildConfig.VERSION_CODE + 1, "9.9.9", "http://127.0.0.1/none.apk", "必须更新");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitUntil("the update dialog", () -> TestSupport.latestDialog() instanceof UpdateDialog);
        Dialog dialog = TestSupport.latestDialog();
        assertEquals(View.GONE, dialog.findViewById(sdt.library.common.R.id.btn_cancel).getVisibility());
        // Forced updates can't be dismissed by back, and no cancel button is shown.
        assertFalse("back can't dismiss it", shadowOf(dialog).isCancelable());
    }
}
