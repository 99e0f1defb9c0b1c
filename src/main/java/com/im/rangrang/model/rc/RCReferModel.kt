/*
 * Holds a quoted message's sender, text, type and image uri; every field is nullable, including
 * referItemType.
 */
package com.im.rangrang.model.rc

/**
 * A quoted message: referItemType 2 image, 3 video, others text.
 */
class RCReferModel {
    var senderUserName: String? = null
    var content: String? = null
    var referItemType: Int? = null
    var imageUri: String? = null
}
