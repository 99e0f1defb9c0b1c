/*
 * Thin static wrapper over the default MMKV store, so every caller shares one key space. Typed
 * getters return a default when a key is absent. A few named getters fix the keys used for the
 * login token, device id, mobile number and user id.
 */
package com.im.rangrang.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    public static MMKV getInstance() {
        return MMKV.defaultMMKV();
    }

    /**
     * Only String, Integer, Boolean and Long values are stored; any other type, including null, is
     * ignored without notice.
     */
    public static void putData(String key, Object obj) {
        MMKV mmkv = getInstance();
        if (obj instanceof String) {
            mmkv.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            mmkv.encode(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            mmkv.encode(key, (Boolean) obj);
        }else if (obj instanceof Long) {
            mmkv.encode(key, (Long) obj);
        }
    }

    public static String getToken() {
        return getString("user_token","");
    }

    public static String getDeviceId() {
        return getString("DEVICE_ID");
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String def) {
        return getInstance().getString(key, def);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return getInstance().getInt(key, def);
    }

    public static boolean getBool(String key) {
        return getBool(key, false);
    }

    public static boolean getBool(String key, boolean def) {
        return getInstance().getBoolean(key, def);
    }


    /**
     * Logged in means the stored token is non-empty; a missing key reads as the empty default, so
     * this returns false.
     */
    public static Boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getUserMobile() {

        return getString("MOBILE");
    }

    public static long getUserId() {

        return getInstance().getLong("user_id",0);
    }

    public static void remove(String key) {
        getInstance().remove(key);
    }

    public static boolean containsKey(String key) {
        return getInstance().containsKey(key);
    }
}
