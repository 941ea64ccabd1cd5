/*
 * Drives the registration form. It wires field validators, fills the region, city and district
 * pickers from RegisterViewModel state, and submits the form to the view model. Picker choices are
 * written into the view model's selected region, city and district flows, and the view model
 * answers through state and side effects. A GoToVerifyScreen side effect opens the phone number
 * screen in CUSTOMER_DETAILS mode with the returned address. This meets that screen's need for a
 * non-null shipping address.
 */
package com.app.features.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppUserRegistrationRequest
import com.app.core.preferences.AppPreferences
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentRegisterBinding
import spans.setClickableLinks as makeLinks
import extensions.setTextWithUnderline
import kotlinx.coroutines.launch
import links.LinkSpan as ClickableLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.register.RegistrationRequest

class RegistrationFragment : BaseBindingFragment<FragmentRegisterBinding>() {

    override val screenViewModel by viewModel<RegisterViewModel>()

    private val preferences: AppPreferences by inject()

    private val formArgs by lazy { RegistrationRequest.fromBundle(requireArguments()) }

    /**
     * View.x and View.y are relative to the view's parent, so the scroll lands correctly only for
     * views whose parent is the scroll content.
     */
    fun scrollToView(view: ViewGroup) = with(binding) {
        contentScroll.smoothScrollTo(view.x.toInt(), view.y.toInt())
    }

    override fun createBinding(inflater: LayoutInflater) =
        FragmentRegisterBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Reload the address info when an already loaded screen comes back
        val viewModel = screenViewModel
        // While info is not yet loaded nothing reloads here. viewModelScope keeps the load running
        // even after the fragment stops.
        if (viewModel.state.value is RegistrationState.InfoLoaded) {
            viewModel.handleEvent(RegistrationEvent.OnLoadInfo)
            viewModel.viewModelScope.launch { viewModel.loadInfo() }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both labels are also formatted into the full text, so makeLinks can find each label
        // inside it. Each link opens the terms screen with its own label as the title.
        val termsText = getString(R.string.terms_and_conditions_tc)
        val privacyText = getString(R.string.privacy)
        // Setting click listeners for the terms and privacy parts of the third text
        binding.thirdText.makeLinks(
            ContextCompat.getColor(requireContext(), R.color.label_purple_red),
            getString(R.string.label_register_third_field_tc, termsText, privacyText),
            listOf(
                ClickableLink(termsText) {
                    findNavController().navigate(
                        RegistrationFragmentDirections.actionRegistrationFragmentToTermsAndCondFragment(
                            title = getString(R.string.terms_and_conditions_tc)
                        )
                    )
                },
                ClickableLink(privacyText) {
                    findNavController().navigate(
                        RegistrationFragmentDirections.actionRegistrationFragmentToTermsAndCondFragment(
                            title = getString(R.string.privacy)
                        )
                    )
                }
            )
        )

        binding.secondText.setTextWithUnderline(
            requireContext(),
            getString(R.string.register_text_seller_message),
            getString(R.string.register_seller_seller_message_span).length
        )

        binding.firstText.setTextWithUnderline(
            requireContext(),
            getString(R.string.register_text_become_seller),
            getString(R.string.register_text_become_seller_span).length
        )

        // A step of 0 leaves fourthField untouched; any other step is shown as its digits, for
        // example 3 becomes "3".
        if (formArgs.step != 0) {
            binding.fourthField.setText(formArgs.step.toString())
        }

        // Validators here write their error onto a different field's view. seventhField's blank
        // check sets or clears eleventhField's error.
        binding.seventhField.setTextValidator { editText, isFocused ->
            binding.eleventhField.error = when {
                editText.text.isBlank() -> {
                    getString(R.string.error_empty)
                }

                else -> null
            }
        }

        binding.ninthField.setTextValidator { editText, isFocused ->
            binding.twelfthField.error = when {
                editText.text.isBlank() -> {
                    getString(R.string.error_empty)
                }

                else -> null
            }
        }

        // Blank is checked before length. So "" gets the empty error, "Al" (2 characters) gets the
        // minimum length error, and three or more characters clear sixthField's error.
        binding.fifthField.setTextValidator { editText, isFocused ->
            binding.sixthField.error = when {
                editText.text.isBlank() -> getString(R.string.error_empty)
                editText.text.length < 3 -> getString(R.string.error_register_fifth_field_min_length)
                else -> null
            }
        }

        // Blank is checked first, then a mismatch with eighthField; for example, "pass1" against
        // "pass2" gives the confirm error. Both failures scroll to eighthField, and a match clears
        // its error.
        binding.tenthField.setTextValidator { editText, isFocused ->
            when {
                editText.text.isBlank() -> {
                    binding.eighthField.error = getString(R.string.error_empty)
                    scrollToView(binding.eighthField)
                }

                binding.eighthField.text.toString() != editText.text.toString() -> {
                    binding.eighthField.error = getString(R.string.error_confirm_pass)
                    scrollToView(binding.eighthField)
                }

                else -> binding.eighthField.error = null
            }
        }

        // The phone must be exactly 11 characters. The view scrolls to fourthField only when it
        // shows an error.
        binding.thirdField.setTextValidator { editText, isFocused ->
            binding.fourthField.error = when {
                // Because the blank check comes first, an empty field gets error_empty rather than
                // the format error.
                editText.text.isBlank() -> {
                    getString(R.string.error_empty)
                }
                editText.text.length != 11 -> {
                    getString(R.string.error_incorrect_phone_number_format)
                }
                else -> null
            }
            if (binding.fourthField.error != null) scrollToView(binding.fourthField)
        }

        // Shows the loader for LoadingInfo, StartAuthenticate and RegistrationSuccess, and hides
        // it for every other state.
        screenViewModel.state.observe(viewLifecycleOwner) {
            showLoading = it is RegistrationState.LoadingInfo ||
                    it is RegistrationState.RegistrationSuccess ||
                    it is RegistrationState.StartAuthenticate
            if (it is RegistrationState.InfoLoaded) {
                // A null city or district list shows as an empty picker. The picked index i is
                // read back from the same list the names came from, so index and item line up. The
                // !! relies on that list being non-null whenever an item can be picked.
                binding.governorateAutoComplete.setData(it.regions.map { region -> region.name }) { i -> screenViewModel.selectedRegionFlow.value = it.regions[i] }
                binding.cityAutoComplete.setData(it.areas.orEmpty().map { city -> city.name }) { i -> screenViewModel.selectedCityFlow.value = it.areas!![i] }
                binding.districtAutoComplete.setData(it.districts.orEmpty().map { district -> district.name }) { i -> screenViewModel.selectedDistrictFlow.value = it.districts!![i] }
            }
        }

        // GoToVerifyScreen is the only side effect handled.
        screenViewModel.sideEffectLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is RegistrationSideEffect.GoToVerifyScreen -> {
                    findNavController().navigate(
                        RegistrationFragmentDirections.actionRegisterFragmentToPhoneNumberFragment(
                            PhoneNumberMode.CUSTOMER_DETAILS,
                            it.address
                        )
                    )
                }
            }
        }

        with(binding) {
            loadingButton.setOnClickListener {
                // Validation runs in lifecycleScope, so it is cancelled when the fragment is
                // destroyed. Blank picker texts are sent as null, for example "  " becomes null.
                // The view model's current area, city and district lists are passed along.
                lifecycleScope.launch {
                    screenViewModel.validateRegistrationRequest(
                        AppUserRegistrationRequest(
                            first_name = fifthField.text,
                            last_name = ninthField.text,
                            password = tenthField.text,
                            repeat_password = eighthField.text,
                            phone = thirdField.text,
                            phone_country = fourthField.text,
                            email = binding.sixthField.text,
                            address_address = binding.eleventhField.text,
                            address_area = binding.governorateAutoComplete.text.toString()
                                .takeIf { it.isNotBlank() },
                            address_district = binding.districtAutoComplete.text.toString()
                                .takeIf { it.isNotBlank() },
                            address_city = binding.cityAutoComplete.text.toString()
                                .takeIf { it.isNotBlank() }
                        ),
                        screenViewModel.areas,
                        screenViewModel.cities,
                        screenViewModel.districts
                    )
                }
            }
        }
    }
}
