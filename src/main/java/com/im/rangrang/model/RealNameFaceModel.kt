/*
 * Holds a single nullable face image address.
 */
package com.im.rangrang.model

class RealNameFaceModel {
    var faceUrl: String? = null
        get() {
            return field
        }
}
