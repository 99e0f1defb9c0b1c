/*
 * Result of an image upload: a key, the image address, and its pixel width and height, which
 * default to 0 until set.
 */
package com.im.rangrang.model

class UploadResultModel {

    var key: String? = null
        get() = field
        set(value) {
            field = value
        }

    var imgUrl: String? = null
        get() = field
        set(value) {
            field = value
        }

    var imgWidth: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var imgHeight: Int = 0
        get() = field
        set(value) {
            field = value
        }

}
