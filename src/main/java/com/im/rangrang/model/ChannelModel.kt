/*
 * Plain holder for a channel's code, level, name and status flag.
 */
package com.im.rangrang.model

class ChannelModel {
    var channelsCode: String? = null
    var channelsLevel = 0
    var channelsName: String? = null
    var channelsStatus = false
}
