/*
 * Reacts to values emitted for the registration screen and updates its views, with key choosing
 * the role: 0 treats each value as a RegistrationState, and any other key treats it as a
 * RegistrationSideEffect, so a value of the other type fails the cast. States drive the progress
 * bar, the loading button and three location spinners, whose selections are sent back to the
 * fragment's screenViewModel. The side-effect path navigates to code verification using the
 * fragment's formArgs and the emitted address. The view binding must exist while values arrive, or
 * the !! getter throws.
 */
package app.auth.register

import android.view.View
import app.error.AppError
import app.error.ConnectionErrorKind
import app.navigation.navigateSafely
import app.ui.message.showErrorToast
import app.ui.message.showToast
import fragments.findNavController as findNavControllerAt
import app.ui.spinner.withHint
import com.app.core.enums.RegistrationMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentRegisterBinding
import com.app.features.auth.register.RegistrationFragment
import com.app.features.auth.register.RegistrationSideEffect
import com.app.features.auth.register.RegistrationState

class RegistrationObserver(private val fragment: RegistrationFragment , private val  key : Int):
    (Any?) -> Unit {
    private val binding: FragmentRegisterBinding
        get() = fragment.viewBinding!! as FragmentRegisterBinding

    override fun invoke(it: Any?) {
        when(key){
            0->{
                val event = it as RegistrationState
                // Every state first re-enables the button, and StartAuthenticate then starts its
                // animation.
                binding.loadingButton.enableButton()
                when (event) {
                    is RegistrationState.LoadingInfo -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is RegistrationState.InfoLoaded -> {
                        binding.progressBar.visibility = View.GONE
                        // Spinner positions are offset by one: position 0 maps to getOrNull(-1),
                        // which is null, and position 3 selects region 2.
                        binding.secondSpinner.setSpinner(
                            withHint(
                                fragment.getString(R.string.part_of_land),
                                event.regions.map { area -> area.name })) { _, _, i, _ ->
                            fragment.screenViewModel.updateSelectedRegion(event.regions.getOrNull(i - 1))
                        }
                        // Restores a previously chosen region by its name once the options are
                        // set.
                        event.selectedArea?.let {
                            binding.secondSpinner.setSelection(it.name)
                        }
                        // A null list leaves the first spinner untouched, while an empty list
                        // still sets it, using the not-found hint.
                        event.areas?.let {
                            binding.firstSpinner.setSpinner(
                                withHint(
                                    if (it.isNotEmpty()) fragment.getString(R.string.part_of_land)
                                    else fragment.getString(R.string.cannot_find_location),
                                    it.map { area -> area.name })) { _, _, index, _ ->
                                fragment.screenViewModel.updateSelectedArea(it.getOrNull(index - 1))
                            }
                        }
                        event.districts?.let {
                            // Enabled before the hint is computed, because an empty list disables
                            // it again inside the hint expression.
                            binding.thirdSpinner.isEnabled = true
                            binding.thirdSpinner.setSpinner(
                                withHint(
                                    if (it.isNotEmpty()) fragment.getString(R.string.part_of_land) else {
                                        binding.thirdSpinner.isEnabled = false
                                        // With an empty list, the hint is the update-location
                                        // message only while an address is being edited, and
                                        // otherwise empty.
                                        if (fragment.screenViewModel.editingAddress.value != null)
                                            fragment.getString(R.string.update_location_message)
                                        else
                                            ""
                                    },
                                    it.map { district -> district.name })) { _, _, position: Int, _ ->
                                fragment.screenViewModel.updateSelectedDistrict(it.getOrNull(position - 1))
                            }
                        }
                    }
                    is RegistrationState.StartAuthenticate -> {
                        binding.loadingButton.startAnimation()
                    }
                    is RegistrationState.RegistrationSuccess -> {
                    }
                    is RegistrationState.RegistrationFailed -> {
                        // Only the two listed errors get dedicated handling, and any other goes to
                        // showError.
                        when {
                            event.error == AppError.RegisterationFailed -> {
                                binding.fifthField.setErrorMessage(R.string.password_not_matched)
                                binding.scrollView.smoothScrollTo(0, binding.fifthField.top)
                            }
                            event.error == ConnectionErrorKind.NoInternet -> {
                                fragment.showErrorToast(fragment.getString(R.string.no_internet_connection))
                            }
                            else -> fragment.showError(error = event.error)
                        }
                        // A failure hides the progress bar and re-enables the button whatever the
                        // error.
                        binding.progressBar.visibility = View.GONE
                        binding.loadingButton.enableButton()
                    }
                    else -> {
                        // States not listed above only hide the progress bar.
                        binding.progressBar.visibility = View.GONE
                        binding.loadingButton.enableButton()
                    }
                }
            }
            else->{
                when (val screen = it as RegistrationSideEffect) {
                    is RegistrationSideEffect.GoToVerifyScreen -> {
                        if (!binding.fourthField.text.isNullOrEmpty())
                            fragment.showToast(fragment.getString(R.string.invalid_code))
                        // Makes sure the lazily created navigator exists before navigating
                        fragment.navigator
                        val mode = fragment.formArgs.mode
                        val phoneNumber = fragment.formArgs.phoneNumber
                        val address = screen.address
                        // findNavControllerAt can return null, in which case the call is skipped
                        // and nothing navigates.
                        fragment.findNavControllerAt(R.id.registerFragment)?.navigateSafely(
                            ActionToCodeVerification(
                                when (mode) {
                                    // Checkout registrations verify in AUTH_FROM_CHECKOUT mode and
                                    // all other modes in NORMAL_REGISTRATION; groupId is not
                                    // passed, so it is 0.
                                    RegistrationMode.CHECKOUT_REGISTRATION -> VerificationMode.AUTH_FROM_CHECKOUT
                                    else -> VerificationMode.NORMAL_REGISTRATION
                                },
                                phoneNumber,
                                address
                            )
                        )
                    }
                }
            }
        }

    }
}
