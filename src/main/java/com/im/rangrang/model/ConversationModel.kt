/*
 * Represents one row of the conversation list, for either a one-to-one or a group chat. It carries
 * the last message, unread counts, pin and mute flags, and display data for the peer or group. Two
 * helpers derive the display name and the unread badge text.
 */
package com.im.rangrang.model

import android.text.TextUtils
import java.io.Serializable

class ConversationModel : Serializable {
    var targetId //会话id（单聊就是对面的id，群聊就是群id）
            : String? = ""
    var content //消息内容
            : String? = null
    var time: Long = 0//消息时间
    var unReadCount //未读消息
            = 0
    var unReadMentioned = 0//是否有@我的消息 1：有 其他：没有
    var isTop = false //消息是否置顶
    var isMute = false//是否免打扰
    var conversationType //会话类型(0单聊，1群聊)
            : Int? = null
    var oldestId = -1//最晚一条消息的id


    var avatar //头像 群头像或用户头像
            : String? = null
    var name //名字
            : String? = null
    var sysLabel //高级用户标记
            : String? = null
    var userRemark //用户备注（如果有，则显示名字为此备注，并存入数据库）
            : String? = null
    var groupNickname //群昵称
            : String? = null
    /**
     * Picks the first non-empty value of userRemark, then groupNickname, then name, or an empty
     * string if name is null. For example, no remark and the group nickname "G" gives "G".
     */
    val showName: String
        get() = if (!TextUtils.isEmpty(userRemark)) userRemark!! else if (!TextUtils.isEmpty(
                groupNickname
            )
        ) groupNickname!! else name?:""

    /**
     * 获取未读数显示的文字
     */
    fun getShowUnRead(): String {
        // Counts above 999 are capped for display: 1000 gives "999+", while 999 gives "999".
        return if (unReadCount > 999) {
            "999+"
        } else {
            "$unReadCount"
        }
    }
}
