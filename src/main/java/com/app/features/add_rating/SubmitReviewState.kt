/*
 * States of the rating screen, from uninitialized through metadata loading to submission; only
 * FailedToLoadMetaData carries an ErrorInfo.
 */
package com.app.features.add_rating

import app.error.ErrorInfo
import app.result2.BaseState

sealed class SubmitReviewState : BaseState(){
    object Uninitialized : SubmitReviewState()
    object LoadingMetaData : SubmitReviewState()
    object DataLoadedSuccessfully : SubmitReviewState()
    object Submitting : SubmitReviewState()
    object SubmittedSuccessfully : SubmitReviewState()
    class FailedToLoadMetaData(val error: ErrorInfo) : SubmitReviewState()

}
