/*
 * Turns a submit failure into an OnFail event and hands it to the add-rating view model's
 * handleEvent. Both branches do the same thing, so kind does not change the result.
 */
package app.addrating.glue

import app.error.ErrorInfo
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.add_rating.SubmitReviewEvents

class SubmitReviewFailHandler(
    val viewModel: AddRatingViewModel,
    val kind: Int
) : Function1<@ParameterName(name = "error") ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        when (kind) {
            0 -> {
                val event = SubmitReviewEvents.OnFail(error)
                viewModel.handleEvent(event)
            }
            else -> {
                val event = SubmitReviewEvents.OnFail(error)
                viewModel.handleEvent(event)
            }
        }
    }
}
