/*
 * Holds one bank's quote result as nullable strings, plus a best-price flag and an expand flag,
 * both false by default.
 */
package com.im.rangrang.model.ask

class AskResultModel {

    var bankName: String? = null
    var bankDesc: String? = null
    var bankCode: String? = null
    var discountRate: String? = null
    var discountAmt: String? = null
    var tenAmount: String? = null
    var offerInfo: String? = null
    var returnMsg: String? = null
    var creditStatus: String? = null
    var bestPrice: Boolean = false
    var interest: String? = null

    var expand: Boolean = false
}
