/*
 * Kotlin no-argument callback bound to one AddressFragment, so one class can serve as two lazy
 * suppliers told apart by the kind given at construction.
 */
package app.address.callbacks;

import app.di.AddressButtons;
import com.app.features.address.AddressFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AddressFragmentProvider implements Function0 {
   public final int kind;
   public final AddressFragment fragment;

   public AddressFragmentProvider(AddressFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 resolves the dependency from the fragment's scope; any other kind yields the fragment itself.
   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         // Koin's get with a null qualifier and null parameters looks up the AddressButtons
         // definition in this fragment's scope, and fails if none is registered there.
         return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AddressButtons.class), null, null);
      default:
         return this.fragment;
      }
   }
}
