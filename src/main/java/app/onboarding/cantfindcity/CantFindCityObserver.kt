/*
 * Applies view model output to the fragment. Kind 0 takes a CantFindCityState: it toggles the
 * submit button's progress, and on Success it shows a snackbar and closes the sheet. Any other
 * state throws NoWhenBranchMatchedException. Any other kind takes a CantFindCitySideEffect and
 * stops the progress for ShowError. The fragment registers kind 0 on eventLiveData and kind 1 on
 * sideEffectLiveData.
 */
package app.onboarding.cantfindcity

import app.ui.membership.showColoredSnackbar
import com.solretro.features.onboarding.CantFindCitySideEffect
import com.solretro.features.onboarding.CantFindCityState

class CantFindCityObserver(
    private val fragment: CantFindCityFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit = when (kind) {
        0 -> {
            val state = o as CantFindCityState
            when {
                state == CantFindCityState.SubmittingForm -> fragment.binding.button.showProgress()
                state is CantFindCityState.Success -> {
                    fragment.showColoredSnackbar(fragment.getString(2131952262))
                    fragment.binding.button.hideProgress()
                    fragment.dismiss()
                }
                state == CantFindCityState.Uninitialized -> fragment.binding.button.hideProgress()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> when (o as CantFindCitySideEffect) {
            is CantFindCitySideEffect.ShowError -> {
                fragment.binding.button.hideProgress()
            }
        }
    }
}
