/*
 * Content state holding the ErrorInfo that StateUpdater's error branch publishes.
 */
package app.loyalty

import app.error.ErrorInfo

internal data class ErrorState(
    val error: ErrorInfo
) : ContentState
