/*
 * Lazily supplies one of three values tied to the home fragment, picked by the case index given at
 * construction. The value is the host activity, the home navigator from the fragment's Koin scope,
 * or the fragment itself.
 */
package app.navigation;

import com.app.features.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.common2.CommonUtils;
import app.di.HomeNavigator;

public final class HomeFragmentProvider implements Function0 {
    public final int $caseIndex;
    public final HomeFragment fragment;

    public HomeFragmentProvider(HomeFragment homeFragment, int i) {
        this.$caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at the moment of the call.
                return this.fragment.requireActivity();
            case 1:
                return CommonUtils.getKoinInstance(this.fragment).get(Reflection.getOrCreateKotlinClass(HomeNavigator.class), null, null);
            default:
                return this.fragment;
        }
    }
}
