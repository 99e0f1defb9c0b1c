/*
 * Chat user with an id, a name, an extra flag and the names of owning departments. The name never
 * reads as null.
 */
package com.im.rangrang.model.rc

class RCUserModel {
    var extra //1. 认证/代表，2.普通/用户
            : String? = ""
    var parentNames //所属院系
            : List<String>? = null
    var id : Long = 0
    var name : String? = ""
        get() {
            return if (field == null) "" else field
        }
}
