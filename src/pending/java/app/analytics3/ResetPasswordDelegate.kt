package app.analytics3

import F2.ItemCallback
import X7.TextValidator
import android.util.Patterns
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetViewModel
import com.app.features.product.ProductPageFragment
import og.TextFormatter

/**
 * Shared callback adapter; each interface method forwards to [target].
 */
class ResetPasswordDelegate(val target: Any) : ItemCallback<Any?>, oe.n_2<Any, String>, oe.f_2, TextValidator, io.reactivex.rxjava3.functions.Action {

    /**
     * Each method casts target to a different type. Only the method that matches target's real
     * type works; any other throws ClassCastException.
     */
    override fun onItem(item: Any?) {
        (target as ProductPageCallback).invoke(item)
    }

    override fun apply(p0: Any): String {
        return (target as TextFormatter).invoke(p0) as String
    }

    override fun validate(text: String): Boolean {
        val length = text.length
        val fragment = target as ResetPasswordFragment
        // Empty input is checked first, so it gets its own message instead of the format error.
        if (length == 0) {
            fragment.binding.emailInput.showError(2131952031)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            fragment.binding.emailInput.showError(2131952392)
            return false
        }
        // The error is cleared only after both checks pass.
        fragment.binding.emailInput.hideError()
        return true
    }

    override fun c() {
        (target as ProductPageFragment).viewModel.loadNextPage()
    }

    override fun run() {
        (target as ResetViewModel).sendEvent(ResetPasswordEvent.OnSendSuccess)
    }
}
