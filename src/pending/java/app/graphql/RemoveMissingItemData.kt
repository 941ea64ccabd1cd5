package app.graphql

data class RemoveMissingItemData(
    val removeMissingItem: RemoveMissingItem
) : Z3.t_2 {
    /**
     * removeMissingItem is non-null. toString labels the whole object Data.
     */
    override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
