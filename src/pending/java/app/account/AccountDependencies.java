/*
 * A Function0 that supplies one dependency for an AccountFragment, chosen by kind. Kinds 0, 1 and
 * 2 fetch NotificationHandler, AccountService and PreferencesStore from the Koin scope of the
 * fragment; any other kind returns the fragment itself. The lookup runs on each invoke, not at
 * construction.
 */
package app.account;

import com.app.features.account.AccountFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.di.AccountService;

import notifications.NotificationHandler;

import preferences.PreferencesStore;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AccountDependencies implements Function0 {
    /**
     * Chooses the branch of invoke; it is set once in the constructor.
     */
    public final int kind;
    public final AccountFragment fragment;

    public AccountDependencies(AccountFragment accountFragment, int i) {
        this.kind = i;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountFragment accountFragment = this.fragment;
                // The fragment's Koin scope is used, and get is called with no qualifier and no
                // parameters.
                return AndroidKoinScopeExtKt.getKoinScope(accountFragment).get(Reflection.getOrCreateKotlinClass(NotificationHandler.class), null, null);
            case 1:
                AccountFragment accountFragment2 = this.fragment;
                return AndroidKoinScopeExtKt.getKoinScope(accountFragment2).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
            case 2:
                AccountFragment accountFragment3 = this.fragment;
                return AndroidKoinScopeExtKt.getKoinScope(accountFragment3).get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
            default:
                // Reached for every kind other than 0, 1 or 2, including negative values.
                return this.fragment;
        }
    }
}
