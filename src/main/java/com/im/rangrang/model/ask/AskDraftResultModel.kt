/*
 * Wraps the per-bank result rows; list stays null when the response has none.
 */
package com.im.rangrang.model.ask

/**
 * Bank discount inquiry result: one row per bank.
 */
class AskDraftResultModel {
    var list: List<AskResultModel>? = null
}
