/*
 * Holds optional lower and upper bounds for amount, interest days and discount cost, plus acceptor
 * filters, and is Serializable so Java serialization can carry it as one object.
 */
package com.im.rangrang.model.ai

import java.io.Serializable

class AIDraftSelectorModel : Serializable {
    var amtBegin: String? = null //发行金额-最小值
    var amtEnd: String? = null //发行金额-最大值
    var interestDaysBegin: String? = null //计息天数-最小值
    var interestDaysEnd: String? = null //计息天数-最大值
    var lakhFeeBegin: String? = null //贴现成本-最小值
    var lakhFeeEnd: String? = null //贴现成本-最大值
    var acceptor: String? = null //承兑方
    var acceptorType: String? = null
}
