package app.graphql

/**
 * Response data of SetItemNotReplacedMutation, as read by RemoveMissingItemAdapter.
 */
data class RemoveMissingItemData2(
    val removeMissingItemReplacement: RemoveMissingItemReplacement
) : Z3.t_2 {
    override fun toString(): String {
        return "Data(removeMissingItemReplacement=$removeMissingItemReplacement)"
    }
}
