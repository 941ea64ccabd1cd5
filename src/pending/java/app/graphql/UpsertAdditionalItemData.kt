package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * The result is non-null, unlike setPaymentMethodOnCart in SetPaymentMethodData.
 */
data class UpsertAdditionalItemData(
    val upsertAdditionalItem: UpsertAdditionalItem,
) : Operation.Data {
    override fun toString(): String = "Data(upsertAdditionalItem=$upsertAdditionalItem)"
}
