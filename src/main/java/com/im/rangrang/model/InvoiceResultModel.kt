/*
 * Holds the server's answer to an invoice request; reason applies only when status is not 1.
 */
package com.im.rangrang.model

/**
 * Result of an invoice request: status 1 completed, anything else revoked with a reason.
 */
class InvoiceResultModel {
    var status = 0 //1已完成 其他已撤销
    var reason: String? = null //撤销原因
    var orderNo: String? = null //订单编号
    var gmtModified: Long = 0 //处理时间
}
