/*
 * Tracks the signing and activation status of the member service contract plus the person and
 * company real-name states, with two derived checks.
 */
package com.im.rangrang.model

class SignProtocolModel {

    //合同名称
    var contractName: String? = "企服会员服务协议"
        get() = field
        set(value) {
            field = value
        }

    //合同签署状态
    var contractSignStatus: Int = 0
        get() = field
        set(value) {
            field = value
        }


    //合同生效状态
    var contractExecuteStatus: Int = 0
        get() = field
        set(value) {
            field = value
        }


    var personRealNameAuthStatus: Int = 0

    var corpRealNameAuthStatus: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * Both statuses must equal 2; any other pair, such as signed 2 and executed 1, is invalid.
     */
    val isValid: Boolean
        get() = contractSignStatus == 2 && contractExecuteStatus == 2

    val isFromPerson: Boolean
        get() = personRealNameAuthStatus == 1 && corpRealNameAuthStatus == 202


}
