/*
 * Collects and checks a phone number for one of several PhoneNumberMode flows, then reports the
 * outcome back through navigation. The navigation args drive every step. They seed the view model,
 * choose which number pre-fills the field, pick the event the submit button sends, and decide how
 * the view model's result is delivered. On submit the field text is wrapped in OtpRequestParams
 * and sent as an event. When resultLiveData emits, the fragment sets a fragment result and
 * navigates.
 */
package com.app.features.auth.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import app.features.filter.CallbackAdapter
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import com.app.core.preferences.AppPreferences
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import phonenumber.OtpRequestParams
import phonenumber.PhoneNumberEvent
import u5.PhoneNumberFragmentArgs
import u5.PhoneNumberViewModel

class PhoneNumberFragment : BaseBindingFragment<FragmentPhoneNumberBinding>() {

    private val preferences: AppPreferences by inject()

    /**
     * requireArguments() throws when the fragment has no arguments bundle, so this screen must be
     * opened with its navigation args.
     */
    val args: PhoneNumberFragmentArgs by lazy {
        PhoneNumberFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Koin builds the view model from the same mode, shipping address and phone number that the
     * fragment branches on below.
     */
    override val screenViewModel: PhoneNumberViewModel by viewModel {
        parametersOf(args.mode, args.shippingAddress, args.phoneNumber)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentPhoneNumberBinding {
        return FragmentPhoneNumberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.textView.text = when (args.mode) {
            PhoneNumberMode.CUSTOMER_DETAILS,
            PhoneNumberMode.ADD_ADDRESS,
            PhoneNumberMode.MODIFY_ADDRESS,
            PhoneNumberMode.UPDATE_PROFILE,
            PhoneNumberMode.CHANGE_PHONE -> getString(R.string.dialog_title_enter_phone)
            else -> getString(R.string.dialog_title_enter_phone)
        }
        // The back icon tries the activity's back handling first and falls back to popping the
        // navigation stack if that throws.
        binding.imageView.setOnClickListener {
            try {
                requireActivity().onBackPressed()
            } catch (e: Exception) {
                findNavController().navigateUp()
            }
        }

        // In CUSTOMER_DETAILS and ADD_ADDRESS the number comes from the shipping address, so
        // args.shippingAddress must be non-null there or the !! throws. Every other mode uses
        // args.phoneNumber, and a null number leaves the field empty.
        val phone = when (args.mode) {
            PhoneNumberMode.CUSTOMER_DETAILS -> args.shippingAddress!!.phone
            PhoneNumberMode.ADD_ADDRESS -> args.shippingAddress!!.phone
            PhoneNumberMode.MODIFY_ADDRESS, PhoneNumberMode.UPDATE_PROFILE -> args.phoneNumber
            PhoneNumberMode.CHANGE_PHONE -> args.phoneNumber
            else -> args.phoneNumber
        } ?: ""
        binding.editField.setText(phone)

        // Length is checked before prefix. For example, "0101234" (7 characters) reports the
        // length error, while "01812345678" (11 characters, prefix 018) reports the prefix error.
        binding.editField.setTextValidator { editText, isFocused ->
            when {
                editText.length() != 11 -> editText.error =
                    getString(R.string.guest_error_checkout_phone)

                !editText.text.startsWith("010") &&
                        !editText.text.startsWith("015") &&
                        !editText.text.startsWith("011") &&
                        !editText.text.startsWith("012") -> editText.error =
                    getString(R.string.err_invalid_phone_prefix)
            }
        }

        // Each press sends the current field text. UPDATE_PROFILE alone sends OnUpdatePhoneNumber,
        // and every other mode sends OnVerifyUser.
        binding.loadingButton.setOnClickListener {
            val otpParams = OtpRequestParams(binding.editField.text)
            when (args.mode) {
                PhoneNumberMode.CUSTOMER_DETAILS -> screenViewModel.handleEvent(
                    PhoneNumberEvent.OnVerifyUser(
                        otpParams
                    )
                )
                PhoneNumberMode.ADD_ADDRESS, PhoneNumberMode.MODIFY_ADDRESS -> {
                    screenViewModel.handleEvent(
                        PhoneNumberEvent.OnVerifyUser(otpParams)
                    )
                }
                PhoneNumberMode.UPDATE_PROFILE -> screenViewModel.handleEvent(
                    PhoneNumberEvent.OnUpdatePhoneNumber(otpParams)
                )
                // CHANGE_PHONE verifies the number like the default branch.
                PhoneNumberMode.CHANGE_PHONE -> screenViewModel.handleEvent(
                    PhoneNumberEvent.OnVerifyUser(otpParams)
                )
                else -> screenViewModel.handleEvent(PhoneNumberEvent.OnVerifyUser(otpParams))
            }
        }

        // In the address modes the result is cast to AppShippingAddress, which throws
        // ClassCastException for any other type. Modes not listed hand the result to
        // CallbackAdapter.
        screenViewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (args.mode) {
                PhoneNumberMode.ADD_ADDRESS -> {
                    // The phone from the returned address goes to the result key, while the
                    // navigation carries the mode name, the address and the number as typed.
                    setFragmentResult(
                        FRAGMENT_RESULT_KEY_UPDATE_CUSTOMER_PHONE_NUMBER,
                        bundleOf(BUNDLE_PARAM_PHONE_NUMBER to (it as AppShippingAddress).phone)
                    )
                    findNavController().navigate(
                        PhoneNumberFragmentDirections.actionPhoneNumberFragmentToAddAddressFragment(
                            args.mode.name,
                            it,
                            binding.editField.text
                        )
                    )
                }
                PhoneNumberMode.MODIFY_ADDRESS -> {
                    setFragmentResult(
                        FRAGMENT_RESULT_KEY_UPDATE_CUSTOMER_PHONE_NUMBER,
                        bundleOf(BUNDLE_PARAM_PHONE_NUMBER to (it as AppShippingAddress).phone)
                    )
                    findNavController().navigate(
                        PhoneNumberFragmentDirections.actionPhoneNumberFragmentToAddAddressFragment(
                            args.mode.name,
                            it,
                            binding.editField.text
                        )
                    )
                }
                // UPDATE_PROFILE reports the typed number rather than anything from the result,
                // then returns to the previous screen.
                PhoneNumberMode.UPDATE_PROFILE -> {
                    setFragmentResult(
                        FRAGMENT_RESULT_KEY_UPDATE_PROFILE_PHONE_NUMBER,
                        bundleOf(BUNDLE_PARAM_PHONE_NUMBER to binding.editField.text)
                    )

                    findNavController().navigateUp()
                }
                else -> CallbackAdapter(this, 8).invoke(it)
            }
        }
    }
}
