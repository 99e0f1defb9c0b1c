/*
 * Models one chat message for a multi-type list: itemType returns type, so the type code picks
 * each row's layout. The codes fall in bands: 1 to 99 are incoming, 100 to 199 outgoing, the 200s
 * group events, the 300s notifications and the 1000s robot messages. The helper methods test these
 * bands or pairs of codes.
 */
package com.im.rangrang.model.ai

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.im.rangrang.model.db.PersonModel
import com.im.rangrang.model.rc.RCExtraModel
import com.im.rangrang.model.rc.RCReferModel

class ChatModel : MultiItemEntity{

    companion object {
        //FOR F_RC
        const val TYPE_UNKNOWN = -1

        const val TARGET_TEXT = 1
        const val TARGET_IMAGE = 2
        const val TARGET_DRAFT = 3
        const val TARGET_VIDEO = 4
        const val TARGET_AUDIO = 5
        const val TARGET_ZX = 6
        const val TARGET_SHARE = 7
        const val TARGET_INVITE_GROUP = 10

        const val SELF_TEXT = 100
        const val SELF_IMAGE = 101
        const val SELF_DRAFT = 102
        const val SELF_VIDEO = 103
        const val SELF_AUDIO = 104
        const val SELF_ZX = 105
        const val SELF_SHARE = 106

        const val GROUP_CREATE = 200
        const val GROUP_ADD = 201
        const val GROUP_DISMISS = 202
        const val GROUP_Transfer = 203

        const val NOTIFICATION = 300
        const val NOTIFICATION_RECALL = 301

        const val ROBOT_HELLO = 1006
        const val ROBOT_RELATION = 1002
        const val ROBOT_ROUTER = 1005
        const val ROBOT_HELLO_DRAFT = 1007
        const val ROBOT_DRAFT_SELECTOR = 1008
        const val ROBOT_DRAFT_PRICE = 1001//问询
        const val ROBOT_IMG = 1004
        const val ROBOT_DRAFT_INPUT = 1009 //拍照
        const val ROBOT_DRAFT = 1003         //拍照之后的单子
        const val ROBOT_LOADING = 1000

        /**
         * Checks membership in the listed robot codes only; ROBOT_DRAFT_SELECTOR,
         * ROBOT_DRAFT_INPUT and ROBOT_LOADING are left out and return false.
         */
        fun isJsonType(type: Int): Boolean {
            return type in arrayOf(
                ROBOT_DRAFT_PRICE,
                ROBOT_RELATION,
                ROBOT_DRAFT,
                ROBOT_IMG,
                ROBOT_ROUTER,
                ROBOT_HELLO,
                ROBOT_HELLO_DRAFT
            )
        }
    }

    var aiMsgId: String = "" //对话id   webSocket返回的aiMsgId

    /**
     * Defaults to TYPE_UNKNOWN (-1), which lies outside every band, so each is* helper returns
     * false until a real code is set.
     */
    var type: Int = TYPE_UNKNOWN //消息类别

    var content: String = "" //textmessage类型

    var size: Long = 0

    var extraModel: RCExtraModel? = null //message

    var operation: String = "" //群通知-消息类型
    var operatorUserId: String = "" //群通知-邀请者

    var referModel: RCReferModel? = null //群通知-引用消息model

    private var senderField: PersonModel? = null  //消息发送者
    /**
     * Reads never yield null: with no stored sender, the getter returns a new PersonModel on every
     * call, so changes made to that default are lost.
     */
    var sender: PersonModel
        get() = senderField ?: PersonModel()
        set(value) {
            senderField = value
        }

    var targetId: String = "" //对象用户id
    var conversationId: String = ""
    var rcUid: String? = null //RC返回的messageUid
    var messageId: Int = 0
    var duration: Int = 0 //media 时长

    var sentTime: Long? = 0 //发送时间
    var sentStatus: Int = 0 //消息状态 0 sending 1 success 2 fail

    var like: Int = 0 //是否喜欢 0未点评 1喜欢 2不喜欢
    var showVote: Boolean = false //显示点赞点踩按钮

    var uploadProgress: Int = 0

    override val itemType: Int
        get() {
            return type
        }

    /**
     * True for codes 1 to 99, so TARGET_INVITE_GROUP (10) counts as incoming while robot codes
     * such as 1003 do not.
     */
    fun isTarget(): Boolean {
        return itemType >= TARGET_TEXT && itemType < SELF_TEXT
    }

    /**
     * Accepts 100 to 199, so SELF_SHARE (106) passes while ROBOT_DRAFT (1003) fails.
     */
    fun isSelf(): Boolean {
        // Every group and notification code is excluded.
        return itemType >= SELF_TEXT && itemType < GROUP_CREATE
    }

    /**
     * Each pair helper matches exactly the incoming and outgoing code of one kind, so no robot,
     * group or notification code matches.
     */
    fun isText(): Boolean {
        return itemType == TARGET_TEXT || itemType == SELF_TEXT
    }

    fun isDraft(): Boolean {
        return itemType == TARGET_DRAFT || itemType == SELF_DRAFT
    }

    fun isZx(): Boolean {
        return itemType == TARGET_ZX || itemType == SELF_ZX
    }

    fun isImage(): Boolean {
        return itemType == TARGET_IMAGE || itemType == SELF_IMAGE
    }

    fun isVideo(): Boolean {
        return itemType == TARGET_VIDEO || itemType == SELF_VIDEO
    }
}
