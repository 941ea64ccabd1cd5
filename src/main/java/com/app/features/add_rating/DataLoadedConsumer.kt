/*
 * Casts the loaded metadata to a ProductReviewsMetaData list, fires OnDataLoadingSuccess, and only
 * then appends the items to reviewItems.
 */
package com.app.features.add_rating

import app.catalog.model2.ProductReviewsMetaData
import io.reactivex.rxjava3.functions.Consumer

class DataLoadedConsumer(val viewModel: AddRatingViewModel) : Consumer<Any> {
    override fun accept(response: Any) {
        val list = response as List<ProductReviewsMetaData>
        viewModel.handleEvent(SubmitReviewEvents.OnDataLoadingSuccess)
        viewModel.reviewItems.addAll(list)
    }
}//class
