package com.app.features.add_rating

import app.catalog.model2.ProductReviewsMetaData
import app.graphql.CustomAttributeValue
import app.graphql.ItemValues
import app.graphql.ProductReviewRatingsMetadataData
import com.apollographql.apollo3.api.Operation

/** The server's ratings, each with its (value, value_id) choices in order. */
fun Operation.Data.toReviewMetadata(): List<ProductReviewsMetaData> =
    (this as ProductReviewRatingsMetadataData).productReviewRatingsMetadata.items.filterIsInstance<ItemValues>().map { item ->
        ProductReviewsMetaData(item.id, item.name, ArrayList(item.values.filterIsInstance<CustomAttributeValue>().map { it.value to it.valueId }))
    }
