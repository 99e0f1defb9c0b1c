/*
 * Carries the extra fields attached to a chat message: source scene, display type, group details,
 * mentions, like state and image size.
 */
package com.im.rangrang.model.rc

class RCExtraModel {
    var tip: String? = null
    var scene: String? = null //消息来源：1-普通聊天信息，2-选人发消息，3-群聊消息，4-票牛音助手系统消息，5-群通知，6-消息提示，7-@指定

    var data: Any? = null // 消息扩展数据 时间：按需，根据需求传输

    var messageType = 1 // 消息展示效果：1普通，2.音频，3.地图(展示用，和其他无关),4-图文消息 ，5-账户变动 6-交易所
    /**
     * Defaults to an empty string rather than null, unlike the other optional fields here.
     */
    var appMsgId: String? = ""// 1-普通消息展示的消息id
    var intention: Int? =null
    var groupNo: String? = null
    var inviteId: String? = null
    var groupName: String? = null
    var groupAvatarImg: String? = null
    var like: Int? = null // 点赞 0取消 1点赞

    var mentionedUserList: List<RCUserModel>? = null
    var mentionedContent: String? = null

    var text: String? = null
    var imgWidth: Int? = null
    var imgHeight: Int? = null

    var title :String? = null

}
