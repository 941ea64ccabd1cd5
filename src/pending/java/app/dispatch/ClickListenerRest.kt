/*
 * Routes clicks from many screens through one listener: the integer kind picks a branch, and the
 * owner and payload are cast to the types that branch expects. Some kinds hand the click to a
 * static handler on the owner's class. Kinds 3 and 5 either zoom the map one level or move the
 * camera. Kind 7 validates a card form and then starts the checkout chain. Kind 1 forwards the
 * click and reports a selection. Every kind not listed, including 4 and 6, runs the registration
 * branch, which validates the form and sends a GraphQL registration call.
 */
package app.dispatch

import actions.ViewModelAction
import analytics.CheckoutAnalyticsTracker
import android.content.Intent
import android.view.View
import android.widget.TextView
import callbacks.SelectionCallback
import camera.CameraUpdates
import com.app.core.enums.MapMode
import com.app.core.epoxy.FlashSaleTimerMessage
import com.app.core.models.AppFlashSaleItem
import com.app.core.models.AppProductReviewRatingInput
import com.app.core.models.DefaultLocation
import com.app.features.add_rating.AddRatingFragment
import com.app.features.add_rating.SubmitReviewEvents
import com.app.features.address.AddressMode
import com.app.features.auth.databinding.FragmentRegisterBinding
import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationFragment
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.PlaceOrderMapper
import com.app.features.checkout.PlaceOrderSuccess
import com.app.features.checkout.databinding.FragmentDorteBexBinding
import com.app.features.checkout.databinding.ItemCheckoutOrderNotesBinding
import com.app.features.checkout.epoxy.CheckoutOrderNotesEpoxyModel
import com.app.features.checkout.pay_with_new_card.DorteBexFragment
import com.app.features.contact.epoxy.ContactInfoEpoxyModel
import com.app.features.form.FormFragment
import com.app.features.main.MainActivity
import com.app.features.map.MapFragment
import com.app.features.map.MapsActivity
import com.app.features.orderdetails.views.CallCustomerServiceItemModel
import com.app.features.orders.databinding.ItemContactCustomerServiceBinding
import com.app.features.productdetails.databinding.FragmentAddRatingBinding
import com.example.app_help.databinding.FragmentFormBinding
import com.google.android.gms.maps.model.LatLng
import completables.ChainedCompletable
import completables.EmptyCompletable
import completables.SourceCompletable
import disposables.DisposableRegistry
import errorhandlers.ViewModelErrorHandler
import errors.ErrorType
import feedback.MessageUtils
import flowops.FlowWrapper
import flows.FlowExtensions
import formscreen.FormCallback
import app.geo.Coordinates
import graphql.RegisterCustomerMutation
import graphql.SaveCardMutation
import graphql.SubmitFormMutation
import app.graphql.SubmitReviewMutation
import handlers.ErrorConsumer
import inputs.FormSubmissionInput
import inputs.ProductRatingInput
import inputs.ProductReviewInput
import launching.ViewModelLaunch
import listeners.DelegatingClickListener
import network.GraphQLCall
import observers.CallbackObserver
import optional.AbsentValue
import optional.PresentValue
import ratings.RatingErrorHandler
import ratings.RatingKey
import registration.RegistrationCompleteAction
import registration.RegistrationErrorHandler
import responses.ResponseMappers
import rxcall.RxCallAdapter
import rxsingle.SingleConverter
import singles.MappedSingle
import singles.SingleAfterCompletable

import java.io.Serializable

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One instance is created per wired view. kind must match the runtime types of owner and payload,
 * because every branch casts them without checks, and a mismatch throws ClassCastException when
 * the view is clicked.
 */
class ClickListenerRest(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> FlashSaleTimerMessage.onTimerClick(owner as FlashSaleTimerMessage, payload as AppFlashSaleItem, view)
            1 -> {
                // The delegate handles the click first, and only then is the selection callback
                // told that item 1 was picked.
                val callback = owner as SelectionCallback
                (payload as DelegatingClickListener).onClick(view)
                callback.onItemSelected(1)
            }
            2 -> CheckoutOrderNotesEpoxyModel.onNotesClick(
                owner as CheckoutOrderNotesEpoxyModel,
                payload as ItemCheckoutOrderNotesBinding,
                view
            )
            3 -> {
                val fragment = owner as MapFragment
                // If there is no map or no camera target, 0.0 is used. A location near latitude 0
                // can then look already centred and take the zoom path.
                val currentLatitude = fragment.googleMap?.cameraPosition()?.target?.latitude ?: 0.0
                val coordinates = payload as Coordinates
                // The tolerance is 0.0001 degrees on each axis. With the camera at 30.00005 and
                // the target at 30.0, the delta is 0.00005, so the longitude is checked next. With
                // the camera at 30.0002, the delta is 0.0002 and the camera moves instead.
                val latitudeDelta = abs(currentLatitude - coordinates.latitude)
                val latitude = coordinates.latitude
                val longitude = coordinates.longitude
                // Already centred on the location: zoom in one level instead of moving
                if (latitudeDelta < 0.0001) {
                    val currentLongitude = fragment.googleMap?.cameraPosition()?.target?.longitude ?: 0.0
                    // Both axes are within tolerance, so the camera stays on the same point and
                    // zooms in.
                    if (abs(currentLongitude - longitude) < 0.0001) {
                        val map = fragment.googleMap
                        if (map != null) {
                            val target = LatLng(latitude, longitude)
                            // The current zoom plus one is used, so 15 becomes 16. If the camera
                            // position cannot be read, 18 is assumed, giving 19.
                            val zoom = fragment.googleMap?.cameraPosition()?.zoom ?: 18.0f
                            map.animateCamera(CameraUpdates.newLatLngZoom(target, zoom + 1.0f))
                        }
                        // Returning here skips showLocation, so a centred map only zooms. If
                        // googleMap is null, the click does nothing.
                        return
                    }
                }
                // The target is off-centre on at least one axis, so the fragment moves to it.
                fragment.showLocation(latitude, longitude)
            }
            // This is the same centring rule and tolerance as kind 3, but for MapsActivity, which
            // ends in moveCameraTo.
            5 -> {
                val activity = owner as MapsActivity
                val currentLatitude = activity.googleMap?.cameraPosition()?.target?.latitude ?: 0.0
                val coordinates = payload as Coordinates
                val latitudeDelta = abs(currentLatitude - coordinates.latitude)
                val latitude = coordinates.latitude
                val longitude = coordinates.longitude
                // Already centred on the location: zoom in one level instead of moving
                if (latitudeDelta < 0.0001) {
                    val currentLongitude = activity.googleMap?.cameraPosition()?.target?.longitude ?: 0.0
                    if (abs(currentLongitude - longitude) < 0.0001) {
                        val map = activity.googleMap
                        if (map != null) {
                            val target = LatLng(latitude, longitude)
                            val zoom = activity.googleMap?.cameraPosition()?.zoom ?: 18.0f
                            map.animateCamera(CameraUpdates.newLatLngZoom(target, zoom + 1.0f))
                        }
                        return
                    }
                }
                activity.moveCameraTo(latitude, longitude)
            }
            7 -> {
                val fragment = owner as DorteBexFragment
                val binding = fragment.binding!! as FragmentDorteBexBinding
                // The fields are checked in the order card number, expiry, CVV and holder. Only
                // the first invalid one shows its message, and no order is placed until all four
                // are valid.
                if (!binding.cardNumberField.isValid()) {
                    MessageUtils.showMessage(fragment, fragment.getString(2131951993), null, 14)
                } else if (!binding.expiryDateField.isValid()) {
                    MessageUtils.showMessage(fragment, fragment.getString(2131951991), null, 14)
                } else if (!binding.cvvField.isValid()) {
                    MessageUtils.showMessage(fragment, fragment.getString(2131951990), null, 14)
                } else if (!binding.cardHolderField.isValid()) {
                    MessageUtils.showMessage(fragment, fragment.getString(2131951992), null, 14)
                } else {
                    val viewModel = fragment.checkoutViewModel()
                    // The save-card choice is read from the payload binding, not from
                    // fragment.binding.
                    val saveCard = (payload as FragmentDorteBexBinding).saveCardCheckBox.isChecked
                    val state = viewModel.stateSubject.currentValue() as CheckoutState?
                    if (state is CheckoutState.CheckoutDataLoaded) {
                        val analytics = viewModel.analytics()
                        val title = state.selectedPayment.title
                        (analytics as CheckoutAnalyticsTracker).trackPaymentMethod(title)
                        // When saving is requested, a SaveCardMutation built from the stored token
                        // becomes a completable. Otherwise an empty completable stands in, so the
                        // chain below has the same shape either way.
                        val saveCardStep = if (saveCard) {
                            val repository = viewModel.saveCardUseCase.repository
                            val token = repository.tokenStore.token()
                            val client = repository.apiService.clientProvider.client()
                            val mutation = SaveCardMutation(token)
                            val call = GraphQLCall(client, mutation)
                            call.fetchMode = 2
                            val single = SingleConverter.toSingle(RxCallAdapter.adapt(call))
                            SourceCompletable(single, 2)
                        } else {
                            EmptyCompletable.INSTANCE
                        }
                        val cartSyncStep = viewModel.cartSync.execute()
                        // Card saving and cart sync are chained as the preparation step. The order
                        // placement single is combined with it, and the result is scheduled, then
                        // mapped through PlaceOrderMapper.
                        val preparation = ChainedCompletable(0, saveCardStep, cartSyncStep)
                        val placeOrder = viewModel.orderPlacement.execute()
                        val orderAfterPreparation = SingleAfterCompletable(0, placeOrder, preparation)
                        val scheduled = viewModel.rxSchedulers().applySingle(orderAfterPreparation)
                        val mapper = PlaceOrderMapper(viewModel)
                        val mapped = MappedSingle(scheduled, mapper, 0)
                        // Success goes to PlaceOrderSuccess with the state captured at click time.
                        // Errors go through ViewModelErrorHandler.
                        val onSuccess = PlaceOrderSuccess(viewModel, state)
                        val onError = ErrorConsumer(ViewModelErrorHandler(viewModel, 16))
                        val observer = CallbackObserver(1, onSuccess, onError)
                        mapped.subscribe(observer)
                        // The observer is registered under the view model's "compositeDisposable"
                        // so the subscription is tracked with the view model.
                        DisposableRegistry.register(viewModel, "compositeDisposable", observer)
                    }
                }
            }
            8 -> ContactInfoEpoxyModel.onContactClick(owner as ContactInfoEpoxyModel, payload as TextView, view)
            9 -> CallCustomerServiceItemModel.onCallClick(
                owner as CallCustomerServiceItemModel,
                payload as ItemContactCustomerServiceBinding,
                view
            )
            else -> {
                val fragment = owner as RegistrationFragment
                val binding = fragment.binding!! as FragmentRegisterBinding
                val emailField = binding.emailField
                // Errors on all fields and spinners are cleared first, so messages from an earlier
                // attempt do not remain on fields that are now valid.
                emailField.resetError()
                val fullNameField = binding.fullNameField
                fullNameField.resetError()
                val mobileField = binding.mobileField
                mobileField.resetError()
                val passwordField = binding.passwordField
                passwordField.resetError()
                val confirmPasswordField = binding.confirmPasswordField
                confirmPasswordField.resetError()
                val citySpinner = binding.citySpinner
                citySpinner.clearError()
                val areaSpinner = binding.areaSpinner
                areaSpinner.clearError()
                val districtSpinner = binding.districtSpinner
                districtSpinner.clearError()
                // A spinner with no selection in the view model gets its error view shown. 0 is
                // View.VISIBLE. The spinner is also highlighted.
                if (fragment.registrationViewModel().selectedCity.value != null) {
                    citySpinner.clearError()
                } else {
                    citySpinner.errorView.visibility = 0
                    fragment.highlightError(citySpinner)
                }
                if (fragment.registrationViewModel().selectedArea.value != null) {
                    areaSpinner.clearError()
                } else {
                    areaSpinner.errorView.visibility = 0
                    fragment.highlightError(areaSpinner)
                }
                if (fragment.registrationViewModel().selectedDistrict.value != null) {
                    districtSpinner.clearError()
                } else {
                    districtSpinner.errorView.visibility = 0
                    fragment.highlightError(districtSpinner)
                }
                // The non-short-circuit and makes every validate() run and show its own error. If
                // the email and the password are both invalid, both fields are marked, and
                // formValid is false.
                val confirmValid = confirmPasswordField.validate()
                val passwordValid = passwordField.validate() and confirmValid
                val mobileValid = mobileField.validate() and passwordValid
                val formValid = emailField.validate() and mobileValid and fullNameField.validate() and
                    citySpinner.validate() and areaSpinner.validate()
                // The district spinner is validated last. The call is made only if every field and
                // spinner passed.
                if (districtSpinner.validate() and formValid) {
                    val viewModel = fragment.registrationViewModel()
                    // The phone number sent comes from the navigation arguments, not from the
                    // mobile field.
                    val phoneNumber = fragment.args.phoneNumber
                    val registerBinding = payload as FragmentRegisterBinding
                    // The text values are read from the payload binding. The optional address
                    // fields can be null.
                    val fullName = registerBinding.fullNameField.inputText().toString()
                    val email = registerBinding.emailField.inputText().toString()
                    val mobile = registerBinding.mobileField.inputText().toString()
                    val password = registerBinding.passwordField.inputText().toString()
                    val confirmPassword = registerBinding.confirmPasswordField.inputText().toString()
                    val addressLine = registerBinding.addressLineField.inputText()?.toString()
                    val apartment = registerBinding.apartmentField.inputText()?.toString()
                    val street = registerBinding.streetField.inputText()?.toString()
                    val building = registerBinding.buildingField.inputText()?.toString()
                    val floorText = (fragment.binding!! as FragmentRegisterBinding).floorField.inputText()
                    // An empty or absent floor becomes null, so 3 gives 3 and "" gives null.
                    val floor: Int? = if (floorText != null && floorText.length != 0) {
                        (fragment.binding!! as FragmentRegisterBinding).floorField.inputText().toString().toInt()
                    } else {
                        null
                    }
                    // Full name is sent as first and last name
                    val nameParts = fullName.split(" ", limit = 2)
                    viewModel.sendEvent(RegistrationEvent.OnStart)
                    // The name is split at the first space only. "First Middle Last" gives first
                    // name "First" and last name "Middle Last". A single word gives an empty last
                    // name.
                    val firstName = nameParts.first()
                    val lastName = nameParts.getOrElse(1) { "" }
                    val authRepository = viewModel.authRepository
                    val client = authRepository.dataSource.authApiService.clientProvider.client()
                    // A null floor is sent as an absent value rather than a present null.
                    val floorValue = if (floor == null) AbsentValue.INSTANCE else PresentValue(floor)
                    val mutation = RegisterCustomerMutation(firstName, lastName, email, phoneNumber, floorValue)
                    val call = GraphQLCall(client, mutation)
                    // Every registration request carries the customer-source header set to
                    // Android.
                    call.addHeader("customer-source", "Android")
                    call.fetchMode = 2
                    val single = SingleConverter.toSingle(RxCallAdapter.adapt(call))
                    val completable = SourceCompletable(single, 2)
                    val scheduled = viewModel.rxSchedulers().applyCompletable(completable)
                    // The remaining form values, which are not in the mutation, are handed to the
                    // completion action to use after the call succeeds.
                    val onComplete = RegistrationCompleteAction(
                        viewModel,
                        fullName,
                        mobile,
                        password,
                        building,
                        confirmPassword,
                        addressLine,
                        apartment,
                        street
                    )
                    val onError = ErrorConsumer(RegistrationErrorHandler(viewModel, 0))
                    val observer = CallbackObserver(0, onError, onComplete)
                    scheduled.subscribe(observer)
                    // The observer is added to the view model's composite disposable, alongside
                    // its other subscriptions.
                    viewModel.compositeDisposable().add(observer)
                }
            }
        }
    }
}
