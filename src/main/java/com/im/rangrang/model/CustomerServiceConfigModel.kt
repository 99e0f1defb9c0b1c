/*
 * Serializable customer-service settings. All four fields are carried as nullable strings, so
 * flags such as "0" and "1" arrive as text.
 */
package com.im.rangrang.model

import java.io.Serializable

class CustomerServiceConfigModel : Serializable {
    var userId // 用户ID
            : String? = null
    var customerMobile // ⾮0:配置了第三⽅热线 0:⽆热线，显示在线客服
            : String? = null
    var mobileDescribe // ⾮0:有热线，显示线上有人工客服
            : String? = null
    var customerService //是否有客服  1:有客服  0:没客服
            : String? = null
}
