/*
 * States the FAQ screen renders: not started, loading, failed with an error, or loaded with
 * content.
 */
package com.app.features.faqs

import app.error.ErrorInfo
import faqdata.FaqsContent
import app.result2.BaseState

sealed class FAQsState : BaseState() {
    object UnInitialized : FAQsState()
    object LoadingData : FAQsState()
    class LoadingDataFailed(val error: ErrorInfo) : FAQsState()
    class LoadingDataSuccess(val data:FaqsContent): FAQsState()

}
