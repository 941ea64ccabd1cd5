/*
 * Kotlin no-argument function that hands out one dependency chosen by index. Case 12 returns the
 * source itself as a List. The other cases cast the source to a specific class and ask
 * CommonUtils.scopeOf for an instance keyed by a Kotlin class, passing two nulls. The index and
 * the source's type must match, or the cast throws ClassCastException.
 */
package app.dispatch;

import com.app.feat_about.AboutFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.common2.CommonUtils;
import app.di.AboutNavigator;
import app.garvorio.UserRepository;
import com.app.core.fragment.TierUpgradedBottomSheet;
import com.app.features.checkout.CheckoutViewModel;
import com.app.features.checkout.confirm_select_address.ConfirmSelectAddressFragment;

public final class DependencyProvider implements Function0 {
    public final int index;
    public final Object source;

    public DependencyProvider(Object source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 12:
                return (List) this.source;
            case 5:
                return CommonUtils.scopeOf((TierUpgradedBottomSheet) this.source).get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
            case 18:
                // The confirm-address sheet's view model: the checkout's, which saves the picked address as the delivery location.
                return CommonUtils.scopeOf((ConfirmSelectAddressFragment) this.source).get(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null);
            case 19:
                return CommonUtils.scopeOf((AboutFragment) this.source).get(Reflection.getOrCreateKotlinClass(AboutNavigator.class), null, null);
            default:
                // Indices other than 5, 12, 18 and 19 throw here; there is no fallback value.
                throw new IllegalArgumentException();
        }
    }
}
