package app.graphql

/**
 * The result is non-null, unlike setPaymentMethodOnCart in SetPaymentMethodData.
 */
data class UpsertAdditionalItemData(
    val upsertAdditionalItem: UpsertAdditionalItem,
) : Z3.t_2 {
    override fun toString(): String = "Data(upsertAdditionalItem=$upsertAdditionalItem)"
}
