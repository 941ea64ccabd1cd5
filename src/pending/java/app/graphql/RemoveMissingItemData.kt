package app.graphql

import com.apollographql.apollo3.api.Operation

data class RemoveMissingItemData(
    val removeMissingItem: RemoveMissingItem
) : Operation.Data {
    /**
     * removeMissingItem is non-null. toString labels the whole object Data.
     */
    override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
