/*
 * Serializable bag of nullable fields that carries one event's parameters, such as a title, URLs,
 * a chat target, a count, a file URL and an image-monitoring payload with its marker.
 */
package com.im.rangrang.model

import java.io.Serializable

class JsEventModel :Serializable{
    var funIcon: String? = null
    var title: String? = null
    var funUrl: String? = null
    var chatId: String? = null
    var chatType: String? = null
    var urls: List<String>? = null
    var count: Int? = null
    var fileUrl: String? = null
    var url: String? = null
    var data: String? = null//图片监控数据 {"cmd":"4","unique":""}
    var unique:String? = null//图片监控标识 不为空表示已经监控

    var firstBuyVip: Int? = null //1:表示首开vip 2：表示普通开vip  否则不标识
    var envType: String? = null //环境值
}
