/*
 * Turns a product query response into the app's review models plus paging info, with requireData
 * checking the raw Apollo response first.
 */
package com.app.features.reviews

import app.graphql.ProductResponseData
import app.graphql.Review
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.app.core.models.PageInfo
import com.app.ui.models.product.AppProductReview
import network.checkQueryResponse

fun <D : Operation.Data> ApolloResponse<D>.requireData(): D = checkQueryResponse(this)

/** The reviews of the queried product and the page they came from. */
fun Operation.Data.toReviewsPage(): Pair<List<AppProductReview>, PageInfo> {
    // If the product, its items or its reviews are missing, the result is an empty list with an
    // all-zero PageInfo.
    val reviews = (this as ProductResponseData).productResponse?.items?.firstOrNull()?.reviews
        ?: return emptyList<AppProductReview>() to PageInfo(0, 0, 0, 0)
    // Entries that are not Review are dropped before mapping.
    val list = reviews.items.filterIsInstance<Review>().map {
        AppProductReview(date = it.createdAt, nickname = it.nickname, reviewBody = it.text, reviewTitle = it.summary, value = it.averageRating.toInt())
    }
    // The second PageInfo value is the count kept after filtering, not a page size from the
    // server.
    return list to PageInfo(reviews.pageInfo.currentPage, list.size, reviews.pageInfo.totalPages, 0)
}
