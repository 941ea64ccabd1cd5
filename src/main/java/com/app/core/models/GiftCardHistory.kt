/*
 * Holds one page of gift card transfers along with its paging counters; each item records amount,
 * sender, receiver, payment method and whether it was sent or received.
 */
package com.app.core.models

data class GiftCardHistory(
    val items: List<Item>,
    val currentPage: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalCount: Int
) {
    data class Item(
        val id: String,
        val createdAt: String,
        val amount: Double,
        val sentFrom: String,
        val sentTo: String,
        val method: Method,
        val type: Type
    ) {
        enum class Method {
            WALLET, CREDIT_CARD
        }

        enum class Type {
            SENT, RECEIVED
        }
    }
}
