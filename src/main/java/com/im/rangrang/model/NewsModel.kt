/*
 * Plain holder for one news item's title, body, source, image, timestamp and like data, with
 * getters that return the stored values.
 */
package com.im.rangrang.model

class NewsModel {
    var id: Long = 0

    var newsTitle: String? = null
         
        get() {
            return field
        }

    var newsContent: String? = null
         
        get() {
            return field
        }

    var newsSource: String? = null
         
        get() {
            return field
        }

    var newImg: String? = null

    
        get() {
            return field
        }

    var newsTime: Long = 0
         
        get() {
            return field
        }

    var likesNum: Int = 0
         
        get() {
            return field
        }

    /**
     * Defaults to false, so an item without this value reads as not liked.
     */
    var userLikesStatus: Boolean = false
         
        get() {
            return field
        }

}
