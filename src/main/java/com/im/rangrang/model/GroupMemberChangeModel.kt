/*
 * Groups member changes into three nullable lists of PersonModel: added, updated and deleted
 * members.
 */
package com.im.rangrang.model

import com.im.rangrang.model.db.PersonModel

class GroupMemberChangeModel {
    var add //添加的群成员
            : List<PersonModel>? = null
    var update //更新的群成员信息
            : List<PersonModel>? = null
    var delete //删除的群成员信息
            : List<PersonModel>? = null
}
