/*
 * Keeps the logged-in session in one lazily created instance. The token and user ID are read from
 * MMKVUtil storage on first use while unset. The profile comes from DataBaseUtil, with the stored
 * mobile number written over it. clearData empties these in-memory fields so the next getter
 * reloads them.
 */
package com.im.rangrang.constant;

import android.text.TextUtils;

import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.model.db.VipModel;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.database.DataBaseUtil;

public class UserData {
    private static UserData instance;
    /**
     * 设备ID
     */
    public final String deviceId = MMKVUtil.getString("DEVICE_ID");
    /**
     * 登陆票据
     */
    private String token;
    /**
     * 当前登录账号 ID
     */
    private long userId;
    /**
     * 个人用户信息
     */
    private ProfileModel profileModel;

    public static UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }


    /**
     * 获取Token
     */
    public String getToken() {
        // Null or empty both count as unset, so an empty stored token is re-read on every call.
        if (TextUtils.isEmpty(token)) {
            token = MMKVUtil.getToken();
        }
        return token;
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        return getInstance().deviceId;
    }

    /**
     * 清除登录数据
     */
    public void clearData() {
        // Storage is not touched here, so later getters reload whatever MMKVUtil still holds.
        this.token = null;
        this.userId = 0;
        this.profileModel = null;
    }

    /**
     * 加载个人资料
     */
    public void updateProfile() {
        ProfileModel model = DataBaseUtil.getMyProfile();
        // With no stored profile, a blank model is created carrying only the current user ID and
        // the mobile set below.
        if (null == model) {
            model = new ProfileModel();
            model.userId = getUserId();
        }
        model.mobile = MMKVUtil.getUserMobile();
        this.profileModel = model;
    }

    public ProfileModel getProfileModel() {
        if (null == profileModel) {
            updateProfile();
        }
        return profileModel;
    }

    /**
     * 获取我的userId
     */
    public long getUId() {
        // Zero means not loaded, so a stored ID of 0 is re-read each call.
        if (0 == userId) {
            userId = MMKVUtil.getUserId();

        }
        return userId;
    }

    public static long getUserId() {
        return getInstance().getUId();
    }

    public static boolean isAgreeExtension() {
        ProfileModel profile = getInstance().getProfileModel();
        if (null != profile) {
            return profile.agreeMomentNorm;
        } else {
            return false;
        }
    }

    public static String getMyVipLevel() {
        VipModel data = DataBaseUtil.getMyVipInfo();
        // Returns "-1" when no VIP record exists.
        return String.valueOf(null != data ? data.vipLevel : -1);
    }


}
