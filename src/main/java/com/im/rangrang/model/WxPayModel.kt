/*
 * Holds the payment signing fields as strings, timestamp included, so none of them is converted to
 * a number.
 */
package com.im.rangrang.model

/**
 * WeChat Pay request parameters sent by the H5 page.
 */
class WxPayModel {
    var appid: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageVal: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
