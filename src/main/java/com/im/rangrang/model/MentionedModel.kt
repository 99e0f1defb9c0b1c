/*
 * Links one mentioned user to the characters it covers; end minus start is the mention's length.
 */
package com.im.rangrang.model

import com.im.rangrang.model.rc.RCUserModel

/**
 * A mentioned user and the range [start, end) of the mention in the text.
 */
class MentionedModel {
    var person: RCUserModel? = null
    var start = 0
    var end = 0
}
