/*
 * Carries the login response: two tokens, the user's identity, and status codes for account type,
 * real-name verification, cancellation and nickname.
 */
package com.im.rangrang.model

/**
 * Login result. userId is a Long so that it is stored as a long.
 */
class LoginInfoModel {
    var token: String? = null //登录票据
    var thirdToken: String? = null //im票据
    var userId: Long = 0
    var nickname: String? = null
    var userType = 0 //1个人 2企业
    var realNameAuthStatus = 0 //实名状态 个人1已认证；企业201未提交认证 202银联认证成功 203银联认证失败 204微众认证中
    var userInvalidateStatus = 0 //1 注销申请中
    var nicknameFlag = 0 //1 昵称正常
}
