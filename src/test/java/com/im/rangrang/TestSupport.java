/*
 * Shared Robolectric test setup. On first use it starts one StandInServer for the whole JVM and
 * points the rangrang.api.base system property at it. It can register and log in accounts there
 * over plain HttpURLConnection, then write the login answer into MMKV under the keys the app's
 * login flow uses. Its waits move the main looper's clock in 20 ms steps along with the wall
 * clock, so answers from OkHttp's threads get delivered. Call consent() before starting activities
 * whose work opens the store. next, start, latestDialog and texts then drive and read what those
 * activities show.
 */
package com.im.rangrang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * What the tests and the start share: one server stand-in per JVM with the app's setting pointed at
 * it, and the waits that let OkHttp's answers reach the main looper.
 */
public final class TestSupport {
    /**
     * Set once, on the first call to server(), and never reset. The synchronized method guards it,
     * and accounts one test registers stay on the server for every later test.
     */
    private static StandInServer server;

    private TestSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Integer.getInteger gives 0 when standin.port is unset or not a number.
                server = StandInServer.start(Integer.getInteger("standin.port", 0));
            } catch (java.io.IOException e) {
                // Turns an IOException into an AssertionError, so callers need not declare it and
                // the test fails at once.
                throw new AssertionError(e);
            }
        }
        // Runs on every call, not only the first, so the property points at the server again even
        // if something changed it in between.
        System.setProperty("rangrang.api.base", server.baseUrl());
        return server;
    }

    /**
     * Whether ObjectBox's native library loads here: ObjectBox 2.9.1 has none for Linux arm64.
     * Tests whose job opens the store assume this.
     */
    public static boolean storeLoads() {
        try {
            io.objectbox.internal.NativeLibraryLoader.ensureLoaded();
            return true;
        } catch (LinkageError e) {
            return false;
        }
    }

    /**
     * Robolectric's runner with ObjectBox loaded once, outside the sandboxes: its native library
     * binds to one class loader only, and a test in another graphics mode gets another sandbox.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // io.objectbox is left to the parent class loader instead of being instrumented per
            // sandbox, so every sandbox shares the one loaded copy of ObjectBox.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("io.objectbox").build();
        }
    }

    /**
     * The store opens on consent (MyApplication.initThirdPart), as after the privacy dialog. The
     * logged-in home it leads to has a ticker (WheelNoticeView) that scrolls without end, so frames
     * come only as the test's clock goes; otherwise idling the looper would never end.
     */
    public static void consent() {
        // Paused first, so from here on frames come only when tick or start advance the looper
        // clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Where the native library cannot load, the test is skipped rather than failed, and
        // initThirdPart never runs.
        org.junit.Assume.assumeTrue("ObjectBox has no native library here", storeLoads());
        MyApplication.initThirdPart();
    }

    /** A mobile no other test uses (the server stand-in lives for the whole run). */
    public static String newMobile() {
        // Microseconds of nanoTime mod 10^8, padded to 8 digits, always give an 11-digit number.
        // For example, 1234567890123 ns gives 1234567890 µs, whose remainder 34567890 makes
        // 13934567890; a remainder of 42 makes 13900000042.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** Registers an account at the server stand-in with the code its SMS gateway kept. */
    public static void register(String mobile) {
        // The code must be requested before lastCode can return one for this mobile. The fixed
        // password pass1234 is the one login later sends.
        post("/api/user/account/noauth/register/sendVerifyCode", "{\"mobile\":\"" + mobile + "\"}");
        post("/api/user/account/noauth/register", "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\""
                + StandInServer.lastCode(mobile) + "\",\"password\":\"pass1234\"}");
    }

    /** Registers and logs in, keeping the session where LoginViewModel.saveUserInfo keeps it. */
    public static void login(String mobile) {
        register(mobile);
        // The session fields sit under the envelope's data object, which post has already checked
        // for code 0.
        com.google.gson.JsonObject data = post("/api/user/account/noauth/passwordLogin",
                "{\"mobile\":\"" + mobile + "\",\"password\":\"pass1234\"}").getAsJsonObject("data");
        saveSession(mobile, data);
    }

    /** The session LoginViewModel.saveUserInfo keeps after a login answer. */
    public static void saveSession(String mobile, com.google.gson.JsonObject login) {
        // Each getter throws if the login answer lacks that field. Only nickname is optional, and
        // it is stored as null when absent.
        com.im.rangrang.util.MMKVUtil.putData("user_token", login.get("token").getAsString());
        com.im.rangrang.util.MMKVUtil.putData("user_im_token", login.get("thirdToken").getAsString());
        com.im.rangrang.util.MMKVUtil.putData("user_id", login.get("userId").getAsLong());
        com.im.rangrang.util.MMKVUtil.putData("USER_REAL_STATUS", login.get("realNameAuthStatus").getAsInt());
        com.im.rangrang.util.MMKVUtil.putData("USER_TYPE", login.get("userType").getAsInt());
        com.im.rangrang.util.MMKVUtil.putData("USER_DESTROY_STATUS", login.get("userInvalidateStatus").getAsInt());
        com.im.rangrang.util.MMKVUtil.putData("USER_NICK_NAME_STATUS", login.get("nicknameFlag").getAsInt());
        com.im.rangrang.util.MMKVUtil.putData("MOBILE", mobile);
        com.im.rangrang.util.MMKVUtil.putData("USER_NICKNAME", login.has("nickname") ? login.get("nickname").getAsString() : null);
        com.im.rangrang.constant.UserData.getInstance().clearData();
    }

    /**
     * Returns the whole envelope. A nonzero code becomes an AssertionError carrying the path and
     * body. An HTTP error status makes getInputStream throw IOException, which also becomes an
     * AssertionError. Going through server() makes sure the server is up.
     */
    private static com.google.gson.JsonObject post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            com.google.gson.JsonObject envelope = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 0) {
                throw new AssertionError(path + ": " + body);
            }
            return envelope;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going as the wall clock does (data binding redraws on frames),
     * for at least one tick and until the condition holds; HTTP answers arrive from OkHttp's threads.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        // do-while, so at least one tick runs even when the condition already holds on entry.
        do {
            // The deadline is checked before each tick, so the wait can overrun 15 seconds by one
            // tick plus one check of the condition.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            tick();
        } while (!condition.getAsBoolean());
        // Runs what the last tick posted for the current looper time, without moving the clock
        // further.
        ShadowLooper.idleMainLooper();
    }

    /** Lets pending HTTP calls and posted work finish for a moment. */
    public static void settle(long millis) {
        // No condition and no timeout: the ticks run until about millis of wall time have passed.
        // A millis of 0 or less runs no tick, only the final idle.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            tick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** 20 ms of the main looper's clock and of the wall clock. */
    private static void tick() {
        // Both clocks advance by 20 ms, so delayed main-thread posts fall due at real-time pace
        // while OkHttp's threads get real time to answer.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one asked for, as the host would. */
    public static Activity next(Activity from) {
        // Robolectric removes the intent it returns, so repeated calls walk through the started
        // activities in order.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return start(intent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component. Its class is loaded by name, and setup()
            // takes the activity through create, start, resume and visible.
            Class cls = Class.forName(intent.getComponent().getClassName());
            Activity activity = (Activity) Robolectric.buildActivity(cls, intent).setup().get();
            // Only while consent() has paused the choreographer; otherwise no extra looper time is
            // run here.
            if (org.robolectric.shadows.ShadowChoreographer.isPaused()) {
                // two frames: the first layout (pagers add their fragments) and what it posts
                ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The most recent dialog Robolectric saw shown in this test, whether or not it is still
     * showing.
     */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees in a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so none of its descendants'
        // texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts are collected as well. Empty or
        // null texts are skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Depth-first in child order, so the list follows the layout order: a parent's own text
        // comes before its children's.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
