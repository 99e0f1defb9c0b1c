/*
 * Carries one reason to the report screen; the type value decides whether beReportId names a user
 * or a group.
 */
package com.im.rangrang.model

import java.io.Serializable

/**
 * A report reason from the server; type and beReportId are filled in by the app before the reason
 * is handed to the report screen. Serializable so it can be passed between screens.
 */
class ComplainReasonModel : Serializable {
    var id: Long = 0 //原因id
    var reason: String? = null //原因
    var type = 0 //举报类型 1个人 2群
    var beReportId: String? = null //被举报的用户id或群号
}
