/*
 * Holds an inquiry result: name, rate, description, feature strings, content rows and a
 * transaction limit. Except for bestPrice, every property has a private setter, so outside code
 * can read it but cannot assign it.
 */
package com.im.rangrang.model.ask

class BsAskModel {

    var bestPrice: Boolean = false
    var name: String? = null
        private set
    var rate: Double? = null
        private set
    var inquiryDesc: String? = null
        private set
    var characts: List<String>? = null
        private set
    var contents: List<ContentsDTO>? = null
        private set
    var transactionDesc: TransactionDescDTO? = null
        private set

    /**
     * Follows the same read-only pattern, with a description, an explanation and a value per row.
     */
    class ContentsDTO {
        var desc: String? = null
            private set
        var explain: String? = null
            private set
        var value: String? = null
            private set
    }

    class TransactionDescDTO {
        var billLimit: String? = null
            private set
    }
}
