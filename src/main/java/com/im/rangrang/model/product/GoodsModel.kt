/*
 * Holds one goods item with price, count and amount all as strings, so any arithmetic must parse
 * them first.
 */
package com.im.rangrang.model.product

/**
 * A single-purchase goods item; after the user picks a count, goodsNum and payAmt are filled in
 * and the whole model is sent to create the order.
 */
class GoodsModel {
    var goodsId: String? = null
    var goodsName: String? = null
    var price: String? = null //单价
    var goodsNum: String? = null //购买数量
    var payAmt: String? = null //支付金额
}
