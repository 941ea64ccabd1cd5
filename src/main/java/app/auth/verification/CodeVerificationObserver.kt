/*
 * Serves as several callbacks for the code verification fragment and picks its behaviour from
 * kind, which is fixed at construction. Kinds 0, 1, 4 and the fallback react to loading results by
 * swapping the progress bar with the third text line and by resetting or locking the PIN view.
 * Kind 2 chooses where to go next from a string, and kind 3 sends an entered code to the view
 * model. Each branch casts param to the type its kind expects, so a mismatched value throws
 * ClassCastException.
 */
package app.auth.verification

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.VerificationMode
import com.app.core.states.GenericState
import com.app.features.auth.databinding.FragmentVerificationBinding
import com.app.features.auth.verification.CodeVerificationFragment
import app.common2.CommonUtils
import app.navigation.NavigationUtils
import app.network.errors.ApolloErrorReporter
import app.result.LoadStatus
import app.result.Result2 as Result
import app.ui.membership.showColoredSnackbar
import io.reactivex.rxjava3.core.Single

class CodeVerificationObserver(
    private val f: CodeVerificationFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Every branch that touches views reads binding with !!, so it has to run while the fragment
     * still holds a non-null binding.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val r = param as Result<String>
                when (r.status) {
                    LoadStatus.SUCCESS -> {
                        showColoredSnackbar(f, f.getString(2131952611), null)
                        // On success the resend timer is restarted before the text line is shown
                        // again.
                        f.startResendTimer()
                        val b = f.binding!! as FragmentVerificationBinding
                        b.progressBar.visibility = View.GONE
                        b.thirdText.visibility = View.VISIBLE
                        Unit
                    }
                    LoadStatus.LOADING -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        // INVISIBLE hides the text but keeps its layout space, while the progress
                        // bar is removed with GONE once loading ends.
                        b.thirdText.visibility = View.INVISIBLE
                        b.progressBar.visibility = View.VISIBLE
                        Unit
                    }
                    LoadStatus.ERROR -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.progressBar.visibility = View.GONE
                        b.thirdText.visibility = View.VISIBLE
                        Unit
                    }
                    else -> Unit
                }
            }

            1 -> {
                val gs = param as GenericState
                when (gs) {
                    is GenericState.LoadingDataSuccess<*> -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.progressBar.visibility = View.GONE
                        b.thirdText.visibility = View.VISIBLE
                        // The state's data must be a non-null Boolean, which is passed on as the
                        // flag for navigateAfterAuth.
                        f.navigateAfterAuth(gs.data as Boolean)
                    }

                    is GenericState.LoadingData -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.progressBar.visibility = View.VISIBLE
                        b.thirdText.visibility = View.INVISIBLE
                        Unit
                    }
                    is GenericState.LoadingDataFailed -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        // A failed load wipes the typed digits before the error is shown, so the
                        // whole code has to be entered again.
                        b.pinCodeView.clearCode()
                        b.thirdText.visibility = View.VISIBLE
                        b.progressBar.visibility = View.GONE
                        f.showError(gs.error)
                        Unit
                    }
                    else -> Unit
                }
            }

            2 -> {
                val t = param as String?
                if (t.isNullOrEmpty()) {
                    val ctx = f.requireContext()
                    CommonUtils.openGroupActivity(ctx, null)
                    f.requireActivity().finish()
                } else {
                    // Example: "12" navigates to the categories screen in LEAF_CATEGORY mode with
                    // id "12".
                    val navigateToCategories = CodeVerificationToCategoriesDirections(CategoryPageMode.LEAF_CATEGORY, t)
                    val nc = f.findNavController()
                    NavigationUtils.navigate(nc, navigateToCategories)
                }
            }

            3 -> {
                // param is the entered code, and it is only used outside password-reset mode.
                val token = param as String
                when (f.params.mode) {
                    VerificationMode.RESETTING_PASSWORD -> {
                        val vm = f.verificationViewModel
                        val msg = ""
                        // In password-reset mode the code is not sent. Instead a Single emitting
                        // an empty string is loaded so that successEvent receives a result, and
                        // failures go to CodeVerificationErrorHandler kind 0, which posts an ERROR
                        // Result to the same successEvent.
                        val single = Single.just(msg)
                        val success = vm.successEvent
                        val failure = ApolloErrorReporter(CodeVerificationErrorHandler(vm, 0))
                        vm.loadSingle(single, success, failure)
                    }
                    // The three address modes are rejected here with IllegalArgumentException.
                    VerificationMode.ADD_ADDRESS, VerificationMode.ADD_ADDRESS_CHECKOUT, VerificationMode.ADDRESS_PLACE_ORDER -> throw IllegalArgumentException()
                    else -> {
                        val vm = f.verificationViewModel
                        val shipping = f.params.address
                        val groupId = f.params.groupId
                        // Every other mode hands the code, the optional shipping address and
                        // groupId to verifyOtp.
                        vm.verifyOtp(token, shipping, groupId)
                    }
                }
            }

            4 -> {
                val r = param as Result<String>
                when (r.status) {
                    LoadStatus.LOADING -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        // The PIN view is disabled while a request runs and is re-enabled only on
                        // error, so no second code can be entered mid-request.
                        b.pinCodeView.setEnabled(false)
                        b.thirdText.visibility = View.INVISIBLE
                        b.progressBar.visibility = View.VISIBLE
                        Unit
                    }
                    LoadStatus.ERROR -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.pinCodeView.clearCode()
                        // On error the code is cleared, the PIN view shows its error state and
                        // input is allowed again.
                        b.pinCodeView.showErrorState()
                        b.pinCodeView.setEnabled(true)
                        b.progressBar.visibility = View.GONE
                        b.thirdText.visibility = View.VISIBLE
                        Unit
                    }
                    // For this kind, success leaves the disabled PIN view and the spinner as they
                    // are.
                    LoadStatus.SUCCESS -> {
                        // no-op
                        Unit
                    }
                    else -> Unit
                }
            }

            else -> {
                // The fallback covers every kind other than 0 to 4 and behaves like kind 4 except
                // on success.
                val r = param as Result<String>
                when (r.status) {
                    LoadStatus.SUCCESS -> {
                        val data = r.data
                        // A success Result with null data is ignored, and any non-null data
                        // triggers navigateAfterAuth(true).
                        if (data != null) {
                            f.navigateAfterAuth(true)
                        }
                        Unit
                    }
                    LoadStatus.LOADING -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.pinCodeView.setEnabled(false)
                        b.thirdText.visibility = View.INVISIBLE
                        b.progressBar.visibility = View.VISIBLE
                        Unit
                    }
                    LoadStatus.ERROR -> {
                        val b = f.binding!! as FragmentVerificationBinding
                        b.pinCodeView.clearCode()
                        b.pinCodeView.showErrorState()
                        b.pinCodeView.setEnabled(true)
                        b.progressBar.visibility = View.GONE
                        b.thirdText.visibility = View.VISIBLE
                        Unit
                    }
                    else -> Unit
                }
            }
        }
    }
}
