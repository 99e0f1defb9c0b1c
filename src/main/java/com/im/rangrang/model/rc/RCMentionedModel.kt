/*
 * Mention target: a type code that defaults to 2, plus user ids and text.
 */
package com.im.rangrang.model.rc

class RCMentionedModel {
    var type = 2
    var userIdList: List<String>? = null

    var mentionedContent:String? = null
}
