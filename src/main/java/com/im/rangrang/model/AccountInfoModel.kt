package com.im.rangrang.model

import java.io.Serializable

/**
 * Status fields default to 0 and false until the server fills them.
 */
class AccountInfoModel:Serializable {
    var personRealNameAuthStatus:Int = 0//用户实名认证 0:未认证 1:认证通过 2:审核中 3:复审驳回 4:复核请求重新认证
    var corpRealNameAuthStatus:Int = 0//企业实名0:未填写 1:已填写
    var passwordSetFlag:Boolean = false//是否设置过支付密码
}
