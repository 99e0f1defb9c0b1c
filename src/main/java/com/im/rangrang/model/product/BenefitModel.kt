/*
 * Describes a benefit and decides whether it can be used.
 */
package com.im.rangrang.model.product

import java.io.Serializable

class BenefitModel : Serializable {
    var limitType = 1 // 使用期限类型: 0 长期有效 1 限时使用
    var serviceType: String? = null // 权益类型
    var status = 0 // 是否可以用：0-可以用，1-不可用
    var availableNum = 0 // 数量


    /**
     * Status 1 always blocks use. Otherwise limitType 0 passes, and any other limitType needs
     * availableNum above zero.
     */
    fun isValid(): Boolean {
        return if (status == 1) false else if (limitType == 0) true else availableNum > 0
    }
}
