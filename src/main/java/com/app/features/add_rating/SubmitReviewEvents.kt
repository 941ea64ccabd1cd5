/*
 * Events for the rating flow: start, metadata loaded, submit, submit success, and a failure
 * carrying an ErrorInfo.
 */
package com.app.features.add_rating

import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class SubmitReviewEvents : AppHelpers(){
    object OnStart : SubmitReviewEvents()
    object OnDataLoadingSuccess : SubmitReviewEvents()
    object OnSubmit : SubmitReviewEvents()
    object OnSubmitSuccess : SubmitReviewEvents()
    class OnFail(val error: ErrorInfo) : SubmitReviewEvents()
}
