/*
 * Holds temporary upload credentials with the endpoint, the bucket and the prefix that file access
 * addresses start with.
 */
package com.im.rangrang.model

/**
 * Temporary OSS credentials; expiration is epoch milliseconds.
 */
class StsModel {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var endPoint: String? = null
    var bucketName: String? = null
    var baseUrl: String? = null //文件访问地址前缀
    var expiration: Long = 0 //过期时间
}
