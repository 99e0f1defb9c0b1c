/*
 * Wraps a single url string that is never null and starts empty.
 */
package com.im.rangrang.model

class UrlDataModel {


    var url: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

}
