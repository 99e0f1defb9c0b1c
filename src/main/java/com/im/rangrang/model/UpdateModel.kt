/*
 * Holds integer version codes, so version and lowestVersion compare as numbers, while versionName
 * is only display text.
 */
package com.im.rangrang.model

/**
 * Latest app version; below lowestVersion the update is forced.
 */
class UpdateModel {
    var version = 0 //最新版本号
    var lowestVersion = 0 //最低支持版本号
    var versionName: String? = null
    var content: String? = null //更新内容
    var downloadUrl: String? = null
}
