package app.graphql

data class MergeCartsData(
    val mergeCarts: MergeCartsId
) : Z3.t_2 {
    /**
     * mergeCarts is non-null, and the printed label is Data.
     */
    override fun toString(): String = "Data(mergeCarts=$mergeCarts)"
}
