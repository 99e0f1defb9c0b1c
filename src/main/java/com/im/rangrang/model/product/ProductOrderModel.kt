/*
 * Serializable holder for a single order number.
 */
package com.im.rangrang.model.product

import java.io.Serializable

class ProductOrderModel :
    Serializable {
    var orderNo: String? = null

}
