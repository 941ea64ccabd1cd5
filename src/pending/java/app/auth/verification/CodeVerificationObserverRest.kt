/*
 * Reacts to a verification token for one address flow. For kind 3 and an address mode, it builds a
 * request from the view model's repository and phone number and passes it to the view model's
 * load, which posts to errorMessage. Failures are reported through ApolloErrorReporter to a
 * CodeVerificationErrorHandler of kind 2, which writes to that same LiveData. Work happens only
 * inside invoke, and every call reads the fragment's current params and view model.
 */
package app.auth.verification

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.VerificationMode
import com.app.core.states.GenericState
import com.app.features.auth.databinding.FragmentVerificationBinding
import com.app.features.auth.verification.CodeVerificationFragment
import functions.RepositoryFunction
import app.common2.CommonUtils
import app.navigation.NavigationUtils
import app.network.errors.ApolloErrorReporter
import app.result.LoadStatus
import app.result.Result2 as Result
import app.ui.membership.showColoredSnackbar
import util.RequestLambda

class CodeVerificationObserverRest(
    private val f: CodeVerificationFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            3 -> {
                // The param must be a String, or this cast throws ClassCastException before the
                // mode is checked.
                val token = param as String
                // Only the three address modes reach load. Any other mode, like any kind other
                // than 3, throws IllegalArgumentException instead of being ignored.
                when (f.params.mode) {
                    VerificationMode.ADD_ADDRESS,
                    VerificationMode.ADD_ADDRESS_CHECKOUT,
                    VerificationMode.ADDRESS_PLACE_ORDER -> {
                        val vm = f.verificationViewModel
                        val repository = vm.repository
                        val phone = vm.phoneNumber
                        val future = Ie.k_2.d(true)
                        val verified = Te.e_2(future, RepositoryFunction(repository, 15), 0)
                            .b(RequestLambda(24, repository, phone))
                        // Error kind 2 posts ERROR to errorMessage, the same target that load
                        // receives below.
                        val failure = ApolloErrorReporter(CodeVerificationErrorHandler(vm, 2))
                        vm.load(Qe.c_2(verified, 2), vm.errorMessage, failure)
                    }
                    else -> throw IllegalArgumentException()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
}
