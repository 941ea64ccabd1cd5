package app.graphql

import com.apollographql.apollo3.api.Operation

data class MergeCartsData(
    val mergeCarts: MergeCartsId
) : Operation.Data {
    /**
     * mergeCarts is non-null, and the printed label is Data.
     */
    override fun toString(): String = "Data(mergeCarts=$mergeCarts)"
}
