/*
 * Kotlin no-argument callback bound to one AddressPickerFragment, so one class can act as two lazy
 * suppliers chosen by the kind fixed at construction.
 */
package app.address.callbacks;

import app.navigation.AddressPickerViewModel;
import com.app.features.address.AddressPickerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AddressPickerProvider implements Function0 {
   public final int kind;
   public final AddressPickerFragment fragment;

   public AddressPickerProvider(AddressPickerFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 resolves the view model from the fragment's scope; any other kind yields the fragment itself.
   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         // With no qualifier or parameters, Koin returns whatever AddressPickerViewModel
         // definition the fragment's scope holds, and throws if there is none.
         return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AddressPickerViewModel.class), null, null);
      default:
         return this.fragment;
      }
   }
}
