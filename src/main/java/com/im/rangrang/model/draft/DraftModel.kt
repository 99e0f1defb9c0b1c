/*
 * Holds one draft's details as a Serializable data object. The acceptor, dueDate and interestDays
 * fields read back "-" instead of null, and acceptorTypeStr turns the numeric acceptor category
 * into a label.
 */
package com.im.rangrang.model.draft

import java.io.Serializable

class DraftModel : Serializable {
    var id: String? = null
    var acceptor: String? = null // 承兑
        get() = field ?: "-"
    var acceptorType = 0 //承兑人类别：1、国股；2、大商；3、城商；4、三农；5、村镇；6、外资；7、民营；8、财票；9、商票
    var amt: String? = null // 票面金额 10000
    var annualInterest: String? = null // 年化利率 6.7
    var lakhFee: String? = null // 千元服务费
    var chatMessageId: String? = null // 聊天消息id
    var dueDate: String? = null // 到期日
        get() = field ?: "-"
    var draftNo: String? = null // 票据号码
    var sendUserId: String? = null

    var subDraftNo: String? = null // 子票号

    var interestDays: String? = null //剩余计息天数
        get() = field ?: "-"

    var publishTime :Long? = null

    /**
     * Only values 1 to 9 map to a label, so the index-0 entry is never returned. Zero, negatives
     * and values of 10 or more give an empty string. Example: acceptorType 3 returns types[3].
     */
    val acceptorTypeStr: String
        get() {
            val types =
                arrayOf<String>(
                    "其他", "国股", "大商", "城商",
                    "三农", "村镇", "外资", "民营",
                    "财票", "商票"
                )
            return if (acceptorType > 0 && acceptorType < 10) {
                types[acceptorType]
            } else {
                ""
            }
        }
}
