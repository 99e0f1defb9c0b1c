/*
 * Person record whose getShowName prefers userRemark, then groupNickname, then nickname, while
 * getGroupShowName skips the remark; neither returns null. PersonModelCursor stores only userId,
 * nickname and avatar, with userId as the key.
 */
package com.im.rangrang.model.db;

import android.text.TextUtils;

public class PersonModel {
    public long userId;       // 用户id
    public String nickname;   // 自己设置的昵称
    public String avatar;     // 头像
    public String profile;    // 个性描述
    public String word;       // 首字符索引 索引

    public String userRemark; // 用户备注
    public String groupNickname; // 群昵称
    public boolean muzzleStatus;
    public boolean isHeader;

    public long getUid() {
        return userId;
    }

    public String getShowName() {
        if (!TextUtils.isEmpty(userRemark)) {
            return userRemark;
        }
        if (!TextUtils.isEmpty(groupNickname)) {
            return groupNickname;
        }
        return nickname == null ? "" : nickname;
    }

    public String getGroupShowName() {
        if (!TextUtils.isEmpty(groupNickname)) {
            return groupNickname;
        }
        return nickname == null ? "" : nickname;
    }


    /**
     * Decimal text of userId, for example 1024 becomes "1024".
     */
    public String getStringUserId() {
        return String.valueOf(userId);
    }

}
