/*
 * Reacts to the add-rating view model's output, and kind sets how each value is read. Kind 0
 * treats it as a SubmitReviewState and drives the screen's loading indicator, the submit button
 * spinner and navigation. Any other kind treats it as a SubmitReviewActions side effect and
 * reports its error. A successful submission and a failed metadata load both leave the screen
 * through navigateUp.
 */
package app.addrating.glue

import app.error.UnknownError
import app.ui.membership.showErrorSnackbar
import androidx.navigation.fragment.findNavController
import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.SubmitReviewActions
import com.app.features.add_rating.SubmitReviewState

class AddRatingStateObserver(
    val fragment: AddRatingFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast allows null. A null state, like any state not listed below, matches no
                // branch and changes nothing.
                val state = value as SubmitReviewState?
                when {
                    state == SubmitReviewState.LoadingMetaData -> {
                        fragment.showLoading()
                    }
                    // Loaded data hides the screen-level loading and also stops any spinner left
                    // on the submit button.
                    state == SubmitReviewState.DataLoadedSuccessfully -> {
                        fragment.hideLoading()
                        fragment.binding.submitButton.stopLoading()
                    }
                    state == SubmitReviewState.SubmittedSuccessfully -> {
                        fragment.binding.submitButton.stopLoading()
                        // resolves the lazily injected dependency
                        fragment.photoLoader
                        fragment.findNavController().navigateUp()
                    }
                    state == SubmitReviewState.Submitting -> {
                        fragment.binding.submitButton.startLoading()
                    }
                    state is SubmitReviewState.FailedToLoadMetaData -> {
                        fragment.showErrorSnackbar(state.error.message)
                        // resolves the lazily injected dependency
                        fragment.photoLoader
                        fragment.findNavController().navigateUp()
                    }
                }
            }
            else -> {
                // A value that is not a SubmitReviewActions fails the cast with
                // ClassCastException. Any action other than FailedToSubmit throws
                // NoWhenBranchMatchedException.
                val sideEffect = value as SubmitReviewActions
                if (sideEffect !is SubmitReviewActions.FailedToSubmit) {
                    throw NoWhenBranchMatchedException()
                }
                val error = sideEffect.error
                // UnknownError is matched by equality and gets a fixed string resource. Every
                // other error goes to the fragment's handleError.
                if (error == UnknownError) {
                    fragment.showErrorSnackbar(fragment.getString(2131952339))
                } else {
                    fragment.handleError(error)
                }
            }
        }
    }
}
