/*
 * Carries a message id and a code whose getter returns an empty string until a value is set.
 */
package com.im.rangrang.model.ai

import java.io.Serializable

class EsModel : Serializable {

    private var codeField: String? = null

    var code: String
        get() = codeField ?: ""
        set(value) {
            codeField = value
        }

    var msgId: Int = 0
}
