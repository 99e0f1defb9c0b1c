/*
 * Holds one display row of the repost list. showName uses TextUtils.isEmpty, which treats null and
 * empty text alike, so an empty remark falls through: an empty remark, a null group nickname and
 * the name x give x, and all three missing give an empty string.
 */
package com.im.rangrang.model

import android.text.TextUtils

/**
 * A row of the repost target list: a person or group with its index word; isHeader marks the first
 * row of a word and isSelected the check box.
 */
class RepostModel {
    var avatar: String? = null
    var name: String? = null //昵称或群名称
    var userRemark: String? = null //备注
    var groupNickname: String? = null //群昵称
    var word: String? = null //首字母索引
    var isHeader = false
    var isSelected = false

    /**
     * Priority: remark, then group nickname, then name, else an empty string.
     */
    val showName: String
        get() = if (!TextUtils.isEmpty(userRemark)) userRemark!! else if (!TextUtils.isEmpty(
                groupNickname
            )
        ) groupNickname!! else name ?: ""
}
