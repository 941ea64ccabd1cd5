/*
 * Maps the names the add-rating screen's code uses onto the generated binding, the base fragment
 * and the view model, so callers write submitButton or sendEvent while the real members keep their
 * own names. Each member only forwards to one property or call and keeps no state.
 */
package app.addrating.glue

import android.widget.ImageView
import androidx.annotation.StringRes
import android.widget.TextView
import app.error.ErrorInfo
import app.garvorio.UserRepository
import app.auth.ApolloClientHolder
import app.di.UserSession
import com.app.core.models.AppProductReviewRatingInput
import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.productdetails.databinding.FragmentAddRatingBinding
import com.app.ui.EditField
import com.app.ui.LoadingButton
import io.reactivex.rxjava3.disposables.CompositeDisposable

// The add-rating form's views under the names its screen code uses.
val FragmentAddRatingBinding.submitButton: LoadingButton get() = bodyLengthButton
val FragmentAddRatingBinding.bodyField: EditField get() = inputBody
/**
 * bodyField and reviewField both give inputBody, so validating either one checks the same field.
 */
val FragmentAddRatingBinding.reviewField: EditField get() = inputBody
val FragmentAddRatingBinding.titleField: EditField get() = inputTitle
val FragmentAddRatingBinding.image: ImageView get() = iconView
val FragmentAddRatingBinding.countText: TextView get() = tipsTitle
val FragmentAddRatingBinding.labelText: TextView get() = tipsBody
val FragmentAddRatingBinding.titleText: TextView get() = titleLengthButton
/**
 * The rating error is the tips header view; RatingChangeListener hides it once stars are chosen.
 */
val FragmentAddRatingBinding.ratingError: TextView get() = tipsHeader

// The screen's loading and error display, through its base fragment.
fun AddRatingFragment.showLoading() = showDialog()
/**
 * hideLoading dismisses the same base-fragment dialog that showLoading opens.
 */
fun AddRatingFragment.hideLoading() = dismissDialog()
fun AddRatingFragment.handleError(error: ErrorInfo) = showError(error)
val AddRatingFragment.viewModel: AddRatingViewModel get() = screenViewModel

// The submit click's names for the view model's members.
fun AddRatingViewModel.sendEvent(event: Any) = handleEvent(event)
val AddRatingViewModel.session: UserSession get() = submitter
val AddRatingViewModel.userRepository: UserRepository get() = metaDataLoader
val AddRatingViewModel.reviewRepository: ApolloClientHolder get() = repository
/**
 * The result can be null, so callers must handle a rating with no matching input.
 */
fun AddRatingViewModel.buildRatingInput(rating: Int, key: ReviewItemRef): AppProductReviewRatingInput? = findRatingInput(rating, key)
fun AddRatingViewModel.rxSchedulers() = schedulerCall
fun AddRatingViewModel.compositeDisposable(): CompositeDisposable = compositeDisposable

// The form fields' error and text under the names the form code uses.
fun EditField.setErrorRes(@StringRes message: Int) = showError(message)
/**
 * Reads the inner EditText's current text, which can be null.
 */
fun EditField.inputText(): CharSequence? = editText.text
