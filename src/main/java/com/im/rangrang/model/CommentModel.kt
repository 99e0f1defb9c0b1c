/*
 * Represents one like or comment on a moment, along with optional reply-target fields and a nested
 * list of child comments. The reply fields are filled only when the entry answers another comment,
 * and childList with loadMoreChildFlag supports incremental loading of replies. The two helpers
 * pick the name to display, preferring a user's remark over their nickname.
 */
package com.im.rangrang.model

import android.text.TextUtils

/**
 * 朋友圈的评论reply
 */
class CommentModel {
    var commentId: Long = 0//评论id
    var momentId: Long = 0//动态id
    var userId: Long = 0//评论用户id
    var avatar: String? = null//头像
    var nickname: String? = "" //用户昵称
    var blockedFlag //用户是否被拉黑了
            = false
    var userDeletedFlag //是否被删除了
            = false
    var userRemark: String? = null//评论用户备注
    var commentMessageType = 1//1：赞；2：评论
    var commentTime: Long? = null//评论时间
    var writingContent: String? = ""//推文内容（内部作为本帖内容，非内部做为评论）
    var commentWritingContent //评论内容
            : String? = null
    var picUrls: List<String>? = null//多张图片地址
    var video: String? = null//视频地址

    //回复用户部分（如果当前是回复，则把这部分内容带上）
    var replyToUserId //被回复用户ID
            : Long = 0
    var replyToUserNickname //被回复用户的昵称
            : String? = null
    var replyToUserRemark //被回复用户备注
            : String? = null
    var replyToCommentId //被回复评论id
            : Long = 0
    var replyToCommentWritingContent //被回复评论内容
            : String? = null
    var parentCommentId: Long = 0//父评论id（跟直接评论则父评论id和被回复评论内容id一样）

     /**
      * The list itself and each of its elements may be null, so callers must check both.
      */
     var childList //：comment数据of子评论
            : List<CommentModel?>? = null
    var loadMoreChildFlag //是否还有更多的子评论false:没有更多子评论 true:还有更多子评论
            = false

    /**
     * Returns userRemark when it is non-empty, otherwise nickname, or an empty string if nickname
     * is null. For example, an empty remark and the nickname "A" gives "A".
     */
    fun getShowName(): String {
        return if (!TextUtils.isEmpty(userRemark)) userRemark!! else nickname?:""
    }

    /**
     * 获取被回复的评论人姓名
     * @return
     */
    fun getReplayName(): String {
        // Uses the same rule for the replied-to user: the remark when it is non-empty, else the
        // nickname, else an empty string.
        return if (!TextUtils.isEmpty(replyToUserRemark)) replyToUserRemark!! else replyToUserNickname?:""
    }
}
