/*
 * Holds one front-page entry; every field is a nullable string that defaults to null.
 */
package com.im.rangrang.model

/**
 * An entry of the report check front page: its name, report type and background image url.
 */
class DetectionReportModel {
    var name: String? = null
    var type: String? = null //报告类型
    var background: String? = null //背景图
}
