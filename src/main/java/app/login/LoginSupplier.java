/*
 * Lazy supplier bound to a LoginFragment whose result depends on mode. Mode 0 returns the hosting
 * activity, mode 1 looks up the LoginComponent from the fragment's Koin instance, and any other
 * value returns the fragment itself.
 */
package app.login;

import com.app.features.auth.login.LoginFragment;

import app.common2.CommonUtils;

import di.LoginComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LoginSupplier implements Function0 {
    public final int mode;
    public final LoginFragment fragment;

    public LoginSupplier(LoginFragment loginFragment, int i) {
        this.mode = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        LoginFragment loginFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // requireActivity throws when the fragment is not attached, so this mode must only
                // be invoked while it is attached.
                return loginFragment.requireActivity();
            case 1:
                return CommonUtils.getKoinInstance(loginFragment).get(Reflection.getOrCreateKotlinClass(LoginComponent.class), null, null);
            default:
                return loginFragment;
        }
    }
}
