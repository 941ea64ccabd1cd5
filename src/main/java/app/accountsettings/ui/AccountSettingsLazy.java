/*
 * Supplies a value on demand for the account settings fragment, chosen by variant: variant 0 looks
 * up MySavedCardsViewModel in the fragment's Koin scope, and any other variant returns the
 * fragment itself.
 */
package app.accountsettings.ui;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.app.features.account_settings.AccountSettingsFragment;
import com.app.features.my_saved_cards.MySavedCardsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AccountSettingsLazy implements Function0<Object> {
   public final int variant;
   public final AccountSettingsFragment fragment;

   public AccountSettingsLazy(AccountSettingsFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Nothing is cached here, so each invoke call repeats the scope lookup, passing no
            // qualifier and no parameters.
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
            return scope.get(Reflection.getOrCreateKotlinClass(MySavedCardsViewModel.class), null, null);
         default:
            return this.fragment;
      }
   }
}
