/*
 * Operation data wrapping the productReviewRatingsMetadata result; toString labels it Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class ProductReviewRatingsMetadataData(
    val productReviewRatingsMetadata: ProductReviewRatingsMetadata
) : OperationData {
    override fun toString(): String = "Data(productReviewRatingsMetadata=$productReviewRatingsMetadata)"
}
