/*
 * Closed set of events the FAQ screen hands to its view model: refresh, start, and the failed or
 * successful load result.
 */
package com.app.features.faqs

import app.net.util.AppHelpers
import app.error.ErrorInfo
import faqdata.FaqsContent

sealed class FAQsEvent: AppHelpers() {
    object OnRefresh : FAQsEvent()
    object OnStart : FAQsEvent()
    class OnLoadingFailed(val error:ErrorInfo):FAQsEvent()
    class OnLoadingSuccess(val data:FaqsContent):FAQsEvent()
}
