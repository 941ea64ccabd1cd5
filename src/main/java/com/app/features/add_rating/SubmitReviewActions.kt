/*
 * Side effects for the rating screen; FailedToSubmit carries the error.
 */
package com.app.features.add_rating

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class SubmitReviewActions : BaseSideEffect(){
    class FailedToSubmit(val error: ErrorInfo) : SubmitReviewActions()

}
