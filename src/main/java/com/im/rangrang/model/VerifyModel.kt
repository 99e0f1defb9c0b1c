package com.im.rangrang.model

import java.io.Serializable

/**
 * 实名认证
 */
class VerifyModel : Serializable{

    //实名认证状态
    var realNameAuthStatus = 0

    //实名认证方式
    var realNameMethodType = 1


    //表单填写与银行不一致
    var weBankVerifyFormNotConsistent = false
}
