/*
 * Lazily supplies a value for a RegistrationFragment, chosen by index. Index 0 resolves
 * RegistrationViewModel from the Koin instance obtained for the fragment, calling get again on
 * every invoke. Any other index returns the fragment itself.
 */
package app.auth.register;

import app.common2.CommonUtils;
import app.di.RegistrationViewModel;

import com.app.features.auth.register.RegistrationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class RegistrationKoinLazy implements Function0 {

    public final RegistrationFragment fragment;
    public final int index;

    public RegistrationKoinLazy(RegistrationFragment registrationFragment, int index) {
        this.index = index;
        this.fragment = registrationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CommonUtils.getKoinInstance(this.fragment).get(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, null);
            default:
                return this.fragment;
        }
    }
}
