/*
 * Holds one bank search result row; both fields default to null.
 */
package com.im.rangrang.model

/**
 * One bank branch from the bank-code search: name and CNAPS code (联行号).
 */
class BankNoModel {
    var branchName: String? = null //支行名称
    var branchCnaps: String? = null //联行号
}
