package com.im.rangrang.model.ask

import java.io.Serializable

class OcrDraftModel : Serializable {

    var draftNo: String? = null //票号
    var cdRange: String? = null //出票区间
    var draftAmount: String? = null //出票金额
    var maturityDate: String? = null //到期日
    var accepterName: String? = null //承兑人名称
    var accepterBank: String? = null //承兑人开户行
    var accepterAccount: String? = null //承兑人账号
    var drawerBankName: String? = null //出票人开户银行

    /**
     * This flag marks OCR data taken from a business card rather than from a photo of the draft.
     */
    var isBs: Boolean = false //是否从名片拿数据
}
