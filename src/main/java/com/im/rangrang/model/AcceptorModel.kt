/*
 * Holds a bank number and bank name whose getters return an empty string when the stored value is
 * null.
 */
package com.im.rangrang.model

class AcceptorModel{
    var bankNo: String? = null
        get() {
            return field?:""
        }
    var bankName: String? = null
        get() {
            return field?:""
        }
}
