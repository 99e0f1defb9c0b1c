/*
 * Holds one system notice; both the title and the picture may be null.
 */
package com.im.rangrang.model

/**
 * A system notice: the title scrolls in the notice bar, the picture is shown in the dialog.
 */
class SysNoticeModel {
    var title: String? = null
    var pic: String? = null
}
