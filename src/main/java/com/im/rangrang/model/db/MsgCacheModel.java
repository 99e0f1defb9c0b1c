package com.im.rangrang.model.db;

/**
 * Only id and appMsgId are stored; targetId, uid and newId are never persisted.
 */
public class MsgCacheModel {
    public long    id;      // messageCache id
    public String  targetId; // 目标Id
    public String  appMsgId; // 消息Id
    public String uid; // 用户Id
    public int newId;


}
