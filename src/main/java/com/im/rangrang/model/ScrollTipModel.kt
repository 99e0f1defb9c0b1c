/*
 * Holds one scrolling tip: company name, message and amount, all nullable strings stored and
 * returned unchanged.
 */
package com.im.rangrang.model

class ScrollTipModel {

    var corpName: String? = null
        get() = field
        set(value) {
            field = value
        }

    var content: String? = null
        get() = field
        set(value) {
            field = value
        }

    var amt: String? = null
        get() = field
        set(value) {
            field = value
        }
}
