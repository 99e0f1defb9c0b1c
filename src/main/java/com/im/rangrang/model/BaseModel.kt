/*
 * Generic response wrapper that holds a status code, a message and three payload slots (data,
 * page, list), all typed T, so one wrapper type serves single-object, paged and list responses.
 */
package com.im.rangrang.model

import android.text.TextUtils

open class BaseModel<T> {
    var code: Int = 0
    var msg: String? = null
        get() {
            // The text comes from msg, then from message if msg is empty, then from a fixed
            // fallback text, so callers never receive null or empty text.
            var value = field
            if(TextUtils.isEmpty(value)){
                value = message
            }
            return if (TextUtils.isEmpty(value)) {
                "未知异常"
            } else {
                value
            }
        }
    val message:String? = null
    /**
     * Only codes 0 and 200 count as success. Any other code, such as 500, is treated as failure.
     */
    val isSuccess: Boolean
        get() = code == 0 || code == 200

    val isOutToken: Boolean
        get() = code == 3005 || code == 3005


    var data: T? = null

    var page: T? = null

    var list: T? = null
}
