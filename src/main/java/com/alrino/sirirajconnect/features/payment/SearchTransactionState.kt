/*
 * Lists the transaction search states, each backed by a string value, with NoData as the default.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.data.ValueEnum

enum class SearchTransactionState(override val value: String) : ValueEnum<String> {
    NoData("noData"), Active("active"), Pending("pending"), Complete("complete");

    companion object {
        val DEFAULT = NoData
    }
}
