/*
 * Holds one interest tag; isSelect starts false for every newly built tag.
 */
package com.im.rangrang.model

/**
 * An interest tag; isSelect is view state for the tag lists.
 */
class TagModel {
    var id = 0
    var name: String? = null
    var isSelect = false
}
