package app.accountsettings.ui;

import Lh.a_2;

import W9.d_2;

import com.app.features.account_settings.AccountSettingsFragment;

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
      // Variant 0 resolves MySavedCardsViewModel from the fragment's scope on every call. Any
      // other variant returns the fragment itself.
      switch (this.variant) {
         case 0:
            a_2 scope = d_2.t(this.fragment);
            return scope.a(Reflection.a.b(MySavedCardsViewModel.class), null, null);
         default:
            return this.fragment;
      }
   }
}
