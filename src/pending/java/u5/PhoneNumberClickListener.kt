/*
 * Handles the two buttons of the phone number screen, told apart by index: 0 goes back, and any
 * other index submits the typed number. On submit it reads the mode, the address and
 * resultLiveData from the fragment's view model. By mode, it builds a GraphQL mutation that
 * changes either the user's phone number or an address's phone number. The request chain goes to
 * the view model's load together with resultLiveData and a PhoneNumberErrorHandler, which turns
 * failures into an ERROR result.
 */
package u5

import android.view.View
import auth.AuthMappers
import callbacks.AddressCallbacks
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppUser
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.phonenumber.PhoneNumberFragment
import consumers.ErrorConsumer
import callbacks.HomeCallbackDispatcher
import functions.ErrorMapperFunction
import app.graphql.UpdateUserAddressPhoneNumberMutation
import app.graphql.UpdateUserPhoneNumberMutation
import mappers.PhoneNumberMapper
import app.instrument.RequestBuilder
import requests.RequestSources
import rx.SingleSources

class PhoneNumberClickListener(val fragment: PhoneNumberFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (this.index == 0) {
            this.fragment.activity?.onBackPressed()
        } else {
            val fragment = this.fragment
            // When the input is invalid the click has no effect: no request is made and no result
            // is posted.
            if ((fragment.binding!! as FragmentPhoneNumberBinding).editField.isInputValid()) {
                // Reading value forces the fragment's lazy view model if it has not been created
                // yet.
                val viewModel = (fragment.viewModelLazy as Lazy<*>).value as PhoneNumberViewModel
                val newPhoneNumber = (fragment.binding!! as FragmentPhoneNumberBinding).editField.getInputText().toString()
                val mode = viewModel.mode
                val resultLiveData = viewModel.resultLiveData
                val address = viewModel.shippingAddress
                // Only REGISTRATION, LOGIN, PROFILE and EDIT_ADDRESS send a request. A click in
                // NEW_ADDRESS mode does nothing.
                when (mode) {
                    PhoneNumberMode.REGISTRATION, PhoneNumberMode.LOGIN, PhoneNumberMode.PROFILE -> {
                        // The number being replaced depends on the screen mode
                        val currentPhoneNumber: String = when (mode) {
                            // Throws NullPointerException if the view model was built without a
                            // phone number.
                            PhoneNumberMode.REGISTRATION, PhoneNumberMode.LOGIN -> viewModel.phoneNumber!!
                            // A null from either the current user or its phoneNumber ends in the
                            // IllegalStateException.
                            PhoneNumberMode.PROFILE ->
                                (viewModel.authRepository.userStore.currentUser() as AppUser?)?.phoneNumber
                                    ?: throw IllegalStateException("User is null.")
                            PhoneNumberMode.EDIT_ADDRESS -> address!!.phone!!
                            PhoneNumberMode.NEW_ADDRESS -> address!!.phone!!
                        }
                        val otpRepository = viewModel.phoneRepository.otpRepository
                        val client = otpRepository.network.clientProvider.get()
                        val mutation = UpdateUserPhoneNumberMutation(currentPhoneNumber, newPhoneNumber)
                        val request = RequestBuilder(client, mutation)
                        request.policy = 2
                        // Only the REGISTRATION and LOGIN request carries this header. The profile
                        // and address requests go without it.
                        if (mode != PhoneNumberMode.PROFILE) {
                            request.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
                        }
                        // On success the mutation's response is mapped with the new number and
                        // then passed to HomeCallbackDispatcher. Errors reach
                        // PhoneNumberErrorHandler with branch 1.
                        viewModel.load(
                            SingleSources.wrap(RequestSources.from(request))
                                .map(PhoneNumberMapper(newPhoneNumber, 5))
                                .doOnSuccess(HomeCallbackDispatcher(otpRepository, 24)),
                            resultLiveData,
                            ErrorConsumer(PhoneNumberErrorHandler(viewModel, 1))
                        )
                    }
                    PhoneNumberMode.EDIT_ADDRESS -> {
                        // Throws NullPointerException if the view model has no address.
                        val addressId = address!!.id
                        val addressRepository = viewModel.addressRepository
                        val client = addressRepository.dataSource.network.clientProvider.get()
                        val mutation = UpdateUserAddressPhoneNumberMutation(addressId, newPhoneNumber)
                        val request = RequestBuilder(client, mutation)
                        request.policy = 2
                        // The response passes through ErrorMapperFunction and responseMapper
                        // before AddressCallbacks sees it, and only after that callback is it
                        // mapped with the new number, so the callback gets the mapped response
                        // rather than the number.
                        viewModel.load(
                            SingleSources.wrap(RequestSources.from(request))
                                .map(ErrorMapperFunction.instance)
                                .map(AuthMappers.responseMapper)
                                .doOnSuccess(AddressCallbacks(addressRepository, 28))
                                .map(PhoneNumberMapper(newPhoneNumber, 4)),
                            resultLiveData,
                            ErrorConsumer(PhoneNumberErrorHandler(viewModel, 0))
                        )
                    }
                    else -> {}
                }
            }
        }

    }
}
