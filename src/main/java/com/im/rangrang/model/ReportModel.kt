/*
 * Describes a purchasable goods entry with price, optional gift details and linked member
 * services.
 */
package com.im.rangrang.model

import com.im.rangrang.model.db.ProductModel

class ReportModel {

    var goodsId: String? = null
        get() = field
        set(value) {
            field = value
        }

    var giftMemberLevel: Int? = null
        get() = field

    var goodsName: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * A null goodsType reads back as 0, so the getter never returns null.
     */
    var goodsType: Int? = null
        get() = field ?: 0

    var price: String? = null
        get() = field
        set(value) {
            field = value
        }

    var memberVipServices: ProductModel? = null
        get() = field
    var giftShowFlag: Boolean? = null
        get() = field
    var giftIcon: String? = null
        get() = field
    var giftDesc: String? = null
        get() = field
    /**
     * True only when giftShowFlag is exactly true; null and false both hide the gift.
     */
    val isShowGift: Boolean
        get() = giftShowFlag == true

}
