/*
 * Runs one of several fixed actions, chosen by the integer kind, against a target that each branch
 * casts to the type that case expects. Kind 26 builds an Epoxy controller, 16 and 6 send an event
 * or state to a view model and yield Unit, and 23 reads navigation arguments. An unmatched kind
 * throws IllegalArgumentException, and a target of the wrong type fails its cast with
 * ClassCastException.
 */
package app.dispatch

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.checkout.args.ConfirmSelectAddressFragmentArgs
import app.di.FragmentArgsProvider as ArgumentsProducer
import app.features.state.onEvent
import giftcardpay.StateReducer
import giftcardreview.ReviewAndPayViewModel
import com.app.feat_about.about_app.AboutAppEpoxyController
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.checkout.confirm_select_address.ConfirmSelectAddressFragment
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorViewModel

class FactoryLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The controller gets a bound reference to the fragment's onReady, so it calls back into
        // that fragment instance.
        26 -> AboutAppEpoxyController((target as AboutAppFragment)::onReady)
        16 -> {
            (target as StoreLocatorViewModel).onEvent(StoreLocatorEvent.OnStart)
            // Unit is returned explicitly so every branch yields a value for Any?.
            Unit
        }
        6 -> {
            (target as ReviewAndPayViewModel).setState(StateReducer(3))
            Unit
        }
        23 -> {
            // The address the confirm-address sheet was opened with.
            val fragment = target as ConfirmSelectAddressFragment
            // Reading value right away makes the producer's result, cast to Bundle, be parsed into
            // the args now instead of lazily.
            NavArgsLazy(ConfirmSelectAddressFragmentArgs::class) {
                ArgumentsProducer(fragment, 22).invoke() as Bundle
            }.value.address
        }
        else -> throw IllegalArgumentException()
    }
}
