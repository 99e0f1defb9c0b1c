package com.im.rangrang.model.db;

public class RelationModel {

    public long id;

    public long userId;

    public long targetId;

    /**
     * 1 room, 2 friend, 3 company.
     */
    public int targetType; // 1 房间 2 好友  3 公司

    public boolean muzzleStatus; // 全员禁言
    /**
     * Defaults to true so a new relation counts as in the group until set otherwise.
     */
    public boolean inGroup = true; // 是否在群中
    /**
     * 0 default, 1 left by choice, 2 removed.
     */
    public int outType = 0; // 退群方式 0 默认，1 主动退群 ， 2 被迫退群
    public boolean banStatus; // 群内不可见

    public String userRemark; // 用户备注

    public String groupNickname; // 群昵称

    public String groupRemark; // 群昵称备注

    public String pinyin;

}
