/*
 * Describes one media item to preview; isVideo tells whether url points to a video rather than an
 * image.
 */
package com.im.rangrang.model

import java.io.Serializable

/**
 * A previewed image or video; width and height stay 0 when unknown. Serializable so it can be
 * passed between screens.
 */
class ImageInfoModel : Serializable {
    var url: String? = null
    var width = 0
    var height = 0
    var isVideo = false
}
