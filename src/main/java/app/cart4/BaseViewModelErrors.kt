/*
 * Shows unexpected errors as SimpleFeedback.Error, wrapping an ErrorInfo's message in an
 * Exception; createLoader does nothing.
 */
package app.cart4

import app.error.ErrorInfo
import com.app.core.models.SimpleFeedback

internal fun BaseViewModel.createLoader() = Unit

internal fun BaseViewModel.unexpectedError(error: Throwable) = showFeedback(SimpleFeedback.Error(error))

internal fun BaseViewModel.unexpectedError(error: ErrorInfo) = showFeedback(SimpleFeedback.Error(Exception(error.message)))
