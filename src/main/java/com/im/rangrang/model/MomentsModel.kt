/*
 * Serializable moments feed entry with author, content, media and like data; getShowName chooses
 * the label shown for the author.
 */
package com.im.rangrang.model

import android.text.TextUtils
import java.io.Serializable

class MomentsModel : Serializable {
    var displayStatus = 0
    var commentNum = 0
    var violateRuleFlag = false
    var video: String? = null
    var writingContent: String? = null
    var likeTime: Long = 0
        get() {
            return field
        }
    var userRemark: String? = null
        get() {
            return field
        }
    var likeNum = 0
    var momentId: Long = 0
    var publishTime: Long = 0
    var userId: Long = 0
    var avatar: String? = null
        get() {
            return field
        }
    var nickname: String? = null
        get() {
            return field
        }
    var likeStatus: Boolean = false
        get() {
            return field
        }
    var picUrls: List<String>? = null
        get() {
            return field
        }
    var isYearHeader: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var hotVal: Int = 0

    /**
     * Prefers userRemark when it is non-null and non-empty, otherwise nickname, otherwise an empty
     * string, so the result is never null; for example remark "" with nickname "nick" gives
     * "nick", and both null give "".
     */
    fun getShowName(): String {
        return if (!TextUtils.isEmpty(userRemark)) userRemark!! else nickname ?: ""
    }
}
