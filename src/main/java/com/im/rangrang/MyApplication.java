/*
 * Starts process-wide services in two stages. onCreate always sets the instance, MMKV and activity
 * tracking. initThirdPart opens the ObjectBox store and the pinyin dictionary. onCreate calls it
 * only when consent is already stored; otherwise it can be called later, once the user accepts.
 * Until then getBoxStore returns null, so nothing may touch the database before consent.
 */
package com.im.rangrang;

import android.app.Application;
import android.content.Context;

import com.im.rangrang.model.db.MyObjectBox;
import com.im.rangrang.util.ActivityLifeCallBack;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.pinyin.PinYinStringHelper;
import com.tencent.mmkv.MMKV;

import io.objectbox.BoxStore;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Opened in initThirdPart, so it stays null until the privacy policy is accepted.
     */
    private static BoxStore boxStore;

    public static MyApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV is needed before consent: the splash screen reads PRIVACY_POLICY and DEVICE_ID.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifeCallBack());
        // 已同意隐私协议时直接初始化第三方sdk
        if (MMKVUtil.getBool("PRIVACY_POLICY")) {
            initThirdPart();
        }
    }

    /**
     * 同意隐私协议后初始化第三方sdk：本地数据库和拼音字典
     */
    public static void initThirdPart() {
        // Uses instance as the builder's Android context, so this must run after onCreate has set
        // it; a second call builds a second store over the first.
        boxStore = MyObjectBox.builder().androidContext(instance).build();
        PinYinStringHelper.initDictionary();
    }
}
