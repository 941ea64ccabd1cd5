/*
 * Sealed set of events for the order-rating flow, covering loading, retry, message dismissal and
 * rating submission, so a `when` over them can be exhaustive.
 */
package com.app.features.orderrating

import app.net.util.AppHelpers
import app.error.ErrorInfo

sealed class OrderRateEvent : AppHelpers() {
    object OnStart : OrderRateEvent()
    class OnLoadingSuccess(val ratingItems: Int) : OrderRateEvent()
    class OnLoadingFailed(val error: ErrorInfo) : OrderRateEvent()
    object OnRetry : OrderRateEvent()
    object OnDismissMessage : OrderRateEvent()
    class OnSubmitFailed(val errorInfo: ErrorInfo) : OrderRateEvent()
    class OnSubmitSuccess(rating: Int, comment: String?) : OrderRateEvent()
    /**
     * Both constructors build the same instance, since the rating argument is accepted but not
     * stored.
     */
    class OnRatingSubmitted : OrderRateEvent {
        constructor() : super()
        constructor(rating: Int) : super()
    }
    class OnSubmitRating(rating: Int? = null, comment: String? = null) : OrderRateEvent()
}
