/*
 * Serializable detection item whose type code selects how it is shown or handled. The name
 * property reformats the title for display.
 */
package com.im.rangrang.model

import java.io.Serializable

/**
 *  type：1  //中投报 （中投中投信用检测10分钟VIP体验版中投企业信用评分）
 *        2  //NBD考察指数（企业工商风险）
 *        3  //TAX税务统计（深圳统计信息 )
 *        4  //齊身画像（齐身画像）
 *        5  //中投信用评级（中投信用评级）
 *        6  //按照标题跳转（跳对应的H5）
 */
class DetectionModel :Serializable {
    var id: String? = null
    var title: String? = null
    var type  = 0// 1表示中投报 2表示NBD考察指数（企业工商风险） x3 -> 税务统计
    var icon: String? = null
    var advertisementType: Int? = null

    //查询返回参数
    var extra: String? = null

    /**
     * A null title gives an empty string. If the title contains 检测咨询, the text is cut at its last
     * occurrence and 检测咨询 is placed on a new line, so anything after it is dropped. For example,
     * X检测咨询Y becomes X, a line break, then 检测咨询.
     */
    val name: String
        get() {
            if (title == null) {
                return ""
            }
            val the = title!!.lastIndexOf("检测咨询")
            return if (the >= 0) {
                title!!.substring(0, the) + "\n检测咨询"
            } else {
                title!!
            }
        }
}
