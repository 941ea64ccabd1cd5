/*
 * Handles clicks for several screens through one View.OnClickListener: kind picks the branch,
 * owner is the screen cast to its activity or fragment type, and payload carries that branch's
 * data. The map branches save or forward a chosen DefaultLocation. The form branches validate
 * every field, read the input and send a GraphQL mutation. The contact form runs its call as a
 * flow collected in the view model, while the rating form runs it as an RxJava Completable whose
 * outcome becomes SubmitReviewEvents. Nothing is kept between clicks beyond the three constructor
 * fields.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import ratings.RatingKey
import app.addrating.glue.SubmitReviewFailHandler as RatingErrorHandler
import app.addrating.glue.buildRatingInput
import app.addrating.glue.compositeDisposable
import app.addrating.glue.inputText
import app.addrating.glue.ratingError
import app.addrating.glue.reviewField
import app.addrating.glue.reviewRepository
import app.addrating.glue.rxSchedulers
import app.addrating.glue.sendEvent
import app.addrating.glue.session
import app.addrating.glue.titleField
import app.addrating.glue.userRepository
import app.addrating.glue.viewModel
import errors.ErrorType
import app.garvorio.get
import app.garvorio.isLoggedIn
import app.graphql.SubmitReviewMutation
import app.network.errors.ApolloErrorReporter as ErrorConsumer
import call.GraphCall as GraphQLCall
import com.app.core.models.AppProductReviewRatingInput
import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.SubmitReviewEvents
import com.app.features.productdetails.databinding.FragmentAddRatingBinding
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import network.checkQueryResponse
import rx.AppHelpers as SingleConverter
import shop.input.CreateProductReviewInput as ProductReviewInput
import shop.input.ProductReviewRatingInput as ProductRatingInput
import kotlin.math.roundToInt
import com.app.core.models.DefaultLocation
import com.app.features.main.MainActivity
import com.app.features.map.MapsActivity
import com.app.features.map.MapFragment
import app.di.MapAddressUi
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode

import java.io.Serializable
import app.form.FormEventForwarder
import app.graphql.SubmitContactUsFormMutation
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import app.viewmodel.processEvent
import com.apollographql.apollo3.api.Optional
import com.app.features.form.FormEvent
import com.app.features.form.FormFragment
import com.app.features.form.FormViewModel
import com.example.app_help.databinding.FragmentFormBinding
import kotlinx.coroutines.flow.map
import shop.input.ContactFormInput


/**
 * owner and payload must match the types the chosen branch casts them to; a null or different
 * value makes that cast throw when the view is clicked.
 */
class ClickListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    /**
     * Kinds other than 4, 6, 10 and 11 match no branch, so the click does nothing; the clicked
     * view itself is never read.
     */
    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val activity = owner as MapsActivity
                val launchMode = activity.parentActivity
                val location = payload as DefaultLocation
                // parentActivity acts as the launch mode here: 0 restarts MainActivity as a fresh
                // task, 1 or 3 hand the location back to the caller, and any other value leaves
                // the activity open with nothing saved.
                if (launchMode == 0) {
                    val viewModel = activity.viewModel
                    // The location is saved before navigating, so it is stored whichever way the
                    // screen closes.
                    viewModel.mapRepository.setDefaultLocation(location)
                    val intent = Intent(activity, MainActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224)
                    // The cast to Serializable selects the putExtra overload for a null value, so
                    // the extra is present but has no value.
                    intent.putExtra("group_id", null as Serializable?)
                    activity.startActivity(intent)
                    activity.finish()
                } else if (launchMode == 3 || launchMode == 1) {
                    val viewModel = activity.viewModel
                    viewModel.mapRepository.setDefaultLocation(location)
                    val intent = Intent()
                    intent.putExtra("location", location)
                    // -1 is Activity.RESULT_OK; the caller reads the location under the "location"
                    // key.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            4 -> {
                val fragment = owner as MapFragment
                // Only these five modes react; any mode not listed leaves the click without
                // effect.
                when (fragment.savedLocation.mode) {
                    MapMode.FROM_SPLASH,
                    MapMode.FROM_ADDRESS,
                    MapMode.FROM_CHECKOUT,
                    MapMode.FROM_HOME,
                    MapMode.FROM_CART -> {
                        val shippingAddress = fragment.savedLocation.address
                        // Update modes become their from-map variants: UPDATE becomes
                        // UPDATE_FROM_MAP_ADDRESS and UPDATE_FROM_CHECKOUT becomes
                        // UPDATE_FROM_MAP_CHECKOUT. Any other addressMode is passed on unchanged.
                        val mode = if (fragment.savedLocation.addressMode == AddressMode.UPDATE) {
                            AddressMode.UPDATE_FROM_MAP_ADDRESS
                        } else if (fragment.savedLocation.addressMode == AddressMode.UPDATE_FROM_CHECKOUT) {
                            AddressMode.UPDATE_FROM_MAP_CHECKOUT
                        } else {
                            fragment.savedLocation.addressMode
                        }
                        MapAddressUi.bindAddressToMap(fragment, payload as DefaultLocation, shippingAddress, mode)
                    }
                }
            }
            11 -> {
                val fragment = owner as FormFragment
                // binding!! throws if the fragment's view binding is already null, for example
                // after its view is destroyed.
                val binding = fragment.binding!! as FragmentFormBinding
                // and is a plain function call, so every validate() runs and each invalid field
                // can show its error even after an earlier one fails; && would skip the later
                // checks.
                val fieldsValid = binding.nameField.validate() and binding.nicField.validate() and binding.phoneField.validate()
                if (binding.problem.validate() and fieldsValid) {
                    val viewModel = fragment.screenViewModel as FormViewModel
                    // Input values come from the binding passed as payload, while the validation
                    // above used the fragment's own binding.
                    val formBinding = payload as FragmentFormBinding
                    val name = formBinding.nameField.getInput()
                    // The nicField text is sent as the email value.
                    val email = formBinding.nicField.getInput()
                    val phone = formBinding.phoneField.getInput()
                    val message = formBinding.problem.getInput()
                    // The form type from the navigation arguments is sent as the reason of
                    // contact.
                    val formType = fragment.args.formType
                    val client = viewModel.repository.repository.service.session.client()
                    // The attachment is passed as an explicitly present null.
                    val emptyValue = Optional.Present(null)
                    val input = ContactFormInput(attachment = emptyValue, description = message, email = email, name = name, phone_number = phone, reason_of_contact = formType)
                    // Wrapping the input in Optional.Present makes the mutation send it as a set
                    // variable.
                    val mutation = SubmitContactUsFormMutation(Optional.Present(input))
                    val call = GraphQLCall(client, mutation)
                    call.requestMethod = 2
                    // Each response goes through checkQueryResponse before the forwarders receive
                    // it.
                    val resultFlow = call.toFlow().map { checkQueryResponse(it) }
                    // Collection is tied to the view model's scope; OnSubmit goes first, then
                    // OnSuccess or OnFail.
                    viewModel.launchCollect(
                        resultFlow,
                        FormEventForwarder(viewModel, 0),
                        FormEventForwarder(viewModel, 1),
                        { viewModel.processEvent(FormEvent.OnSubmit) },
                        16
                    )
                }
            }
            10 -> {
                val fragment = owner as AddRatingFragment
                val binding = fragment.binding!! as FragmentAddRatingBinding
                val titleValid = binding.titleField.validate()
                val fieldsValid = binding.reviewField.validate() and titleValid
                var ratingValid = true
                // The rating is checked even when the text fields fail, so all errors show at
                // once. Here 8 is View.GONE and 0 is View.VISIBLE; a zero rating shows the error
                // and blocks submission.
                if ((fragment.binding!! as FragmentAddRatingBinding).ratingBar.rating > 0.0f) {
                    (fragment.binding!! as FragmentAddRatingBinding).ratingError.visibility = 8
                } else {
                    (fragment.binding!! as FragmentAddRatingBinding).ratingError.visibility = 0
                    ratingValid = false
                }
                if (fieldsValid and ratingValid) {
                    val viewModel = fragment.viewModel
                    val reviewBinding = payload as FragmentAddRatingBinding
                    // roundToInt turns half-star values into whole numbers: 3.5 becomes 4 and 2.4
                    // becomes 2.
                    val rating = reviewBinding.ratingBar.rating.roundToInt()
                    // Either text may be null here; it is replaced with an empty string before the
                    // input is built.
                    val productReviewTitle = reviewBinding.titleField.inputText()?.toString()
                    val productReviewContent = reviewBinding.reviewField.inputText()?.toString()
                    // OnSubmit is sent before the login check, so a signed-out user gets OnSubmit
                    // followed by OnFail.
                    viewModel.sendEvent(SubmitReviewEvents.OnSubmit)
                    if (viewModel.session.isLoggedIn()) {
                        val ratings = ArrayList<AppProductReviewRatingInput?>()
                        // The single star rating is reused for the price, quality and value keys.
                        ratings.add(viewModel.buildRatingInput(rating, RatingKey.KEY_PRODUCT_PRICE))
                        ratings.add(viewModel.buildRatingInput(rating, RatingKey.KEY_PRODUCT_QUALITY))
                        ratings.add(viewModel.buildRatingInput(rating, RatingKey.KEY_PRODUCT_VALUE))
                        // !! throws if the session reports a login but no current user is
                        // available.
                        val fullName = viewModel.userRepository.currentUser()!!.fullName
                        val reviewRepository = viewModel.reviewRepository
                        val sku = viewModel.sku
                        val ratingInputs = ArrayList<ProductRatingInput>()
                        // Each built rating is copied into the shop input type by id and value_id.
                        // Null entries are skipped, so fewer than three ratings may be sent.
                        for (input in ratings) {
                            val ratingInput = if (input != null) {
                                ProductRatingInput(input.id, input.value_id)
                            } else {
                                null
                            }
                            if (ratingInput != null) {
                                ratingInputs.add(ratingInput)
                            }
                        }
                        val title = productReviewTitle ?: ""
                        val detail = productReviewContent ?: ""
                        val client = reviewRepository.get()
                        val reviewInput = ProductReviewInput(fullName, ratingInputs, sku, title, detail)
                        val mutation = SubmitReviewMutation(reviewInput)
                        val call = GraphQLCall(client, mutation)
                        val single = SingleConverter.toSingle(call).map { checkQueryResponse(it) }
                        // ignoreElement drops the checked response, so only completion or an error
                        // reaches the observer.
                        val completable = single.ignoreElement()
                        val scheduled = viewModel.rxSchedulers().scheduleCompletable(completable)
                        val onComplete = Action { viewModel.sendEvent(SubmitReviewEvents.OnSubmitSuccess) }
                        val onError = ErrorConsumer(RatingErrorHandler(viewModel, 0))
                        // CallbackCompletableObserver takes the error consumer first and the
                        // completion action second; errors reach RatingErrorHandler through the
                        // Apollo error reporter.
                        val observer = CallbackCompletableObserver(onError, onComplete)
                        scheduled.subscribe(observer)
                        // The observer is a Disposable, so disposing the view model's composite
                        // container also cancels this request and its callbacks.
                        viewModel.compositeDisposable().add(observer)
                    } else {
                        // Without a login no request is made, and the failure carries
                        // AUTH_REQUIRED.
                        val reason = ErrorType.AUTH_REQUIRED
                        viewModel.sendEvent(SubmitReviewEvents.OnFail(reason))
                    }
                }
            }
        }
    }
}
