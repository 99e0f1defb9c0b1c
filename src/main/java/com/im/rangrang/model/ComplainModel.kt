/*
 * Serializable record of a complaint, with the reported name, the review result and the time of
 * the result.
 */
package com.im.rangrang.model

import java.io.Serializable

class ComplainModel : Serializable{
    var beReportName:String? = null
    var result:String? = null //审核结果
    var resultTime:Long = 0
}
