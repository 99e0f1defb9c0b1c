/*
 * Generic page of results that JsonUtil.fromBaseData can fill when given a parameterized type;
 * rowList stays null when absent.
 */
package com.im.rangrang.model

/**
 * One page of a list response. lastFlag is the server's "last page" flag for cursor paging.
 */
class BasePageBean<T> {
    var rowList: List<T>? = null //当前页数据
    var pageNum = 0 //当前页码
    var totalPage = 0 //总页数
    var totalRecord = 0 //总条数
    var lastFlag = false //是否最后一页
}
