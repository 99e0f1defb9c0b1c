/*
 * Group data plus one join application's details: applicant and inviter names and avatars, check
 * status, type, reason and time; Serializable via GroupModel.
 */
package com.im.rangrang.model;

import com.im.rangrang.model.db.GroupModel;

public class ApplyGroupModel extends GroupModel {
    public long userId;
    public long inviteUserId;
    public String inviteAvatar;
    public String inviteNickname;
    public String nickname;
    public String avatar;
    public int checkStatus;
    public long id;
    public int applyType;
    public long createTime;
    public boolean validStatus;
    public String    applyReason; // 申请原因

}
