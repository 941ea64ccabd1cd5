package app.orderrating.glue

import com.app.features.orderrating.OrderRatingViewModel

/** The glue classes send the screen's events under this name. */
internal fun OrderRatingViewModel.onEvent(event: Any) = handleEvent(event)

internal fun com.app.ui.LoadingButton.startLoading() = showProgress()
internal fun com.app.ui.LoadingButton.stopLoading() = showButton()
