package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Response data of SetItemNotReplacedMutation, as read by RemoveMissingItemAdapter.
 */
data class RemoveMissingItemData2(
    val removeMissingItemReplacement: RemoveMissingItemReplacement
) : Operation.Data {
    override fun toString(): String {
        return "Data(removeMissingItemReplacement=$removeMissingItemReplacement)"
    }
}
