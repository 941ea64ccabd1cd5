package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Non-null field: the response must include productReviewRatingsMetadata for this to be built.
 */
data class ProductReviewRatingsMetadataData(
    val productReviewRatingsMetadata: ProductReviewRatingsMetadata
) : Operation.Data {
    override fun toString(): String = "Data(productReviewRatingsMetadata=$productReviewRatingsMetadata)"
}
