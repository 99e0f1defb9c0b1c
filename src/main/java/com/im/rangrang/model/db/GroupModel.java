/*
 * Group record that GroupModel_ and GroupModelCursor persist in ObjectBox. Only twelve of its
 * fields are stored, with groupNo as the key; the rest are not written to the box. The helpers
 * check ownership against the logged-in user id from UserData and choose the name to display.
 */
package com.im.rangrang.model.db;

import android.text.TextUtils;

import com.im.rangrang.constant.UserData;

import java.io.Serializable;

public class GroupModel implements Serializable {

    public long groupNo; // 群号
    public long groupOwnerId;   // 群主Id
    public String groupName;    // 群名称
    public String groupProfile; // 群描述
    public String groupAvatarImg;   // 群头像
    public String groupNotice;      // 群公告
    public String groupAvatarText;   // 文字头像
    public String groupAvatarColor;
    public int groupAvatarType;
    public int groupUserNum;      // 当前人数
    public int groupUserNumMax;   // 群人数上限
    public boolean checkSwitch;   // 是否进群
    public boolean muzzleStatus;   // 禁言
    public boolean banStatus;   // 封禁
    public boolean inGroup;   // 是否在群里
    public int outType;       // 离开类型
    public String groupRemark; // 群备注
    public String groupNickname;
    public int groupType = 2; // 1超管 2普通人

    public int groupStatus;
    public boolean valid;
    public boolean validStatus;
    public long[] userIds;

    public boolean readNotice; // 是否已经阅读公告
    public long version; // 群聊的版本号

    public boolean isHeader;
    public String word;

    public boolean isCreator() {
        return UserData.getUserId() == groupOwnerId;
    }

    /**
     * Invitation is open to the owner, and to anyone when checkSwitch is false.
     */
    public boolean canInvite() {
        return isCreator() || !checkSwitch;
    }

    public long getGroupId() {
        return groupNo;
    }


    /**
     * An empty or null remark falls back to groupName, and a null groupName to "", so the result
     * is never null.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(groupRemark))
            return groupRemark;
        return groupName == null ? "" : groupName;
    }
}
