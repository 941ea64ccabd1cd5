/*
 * Function0 whose result depends on variant. Variant 2 resolves a Logger2 from the application's
 * Koin scope, and variant 5 returns the target as a FilterFragment. Every other variant treats the
 * target as a Boolean MutableState, flips it and returns Unit.
 */
package app.ui.address;

import androidx.compose.runtime.MutableState;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;


import com.app.TheApp;
import com.app.features.filter.FilterFragment;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.logging.Logger2;


public final class DeleteAddressLazyProvider implements Function0<Object> {
   public final int variant;
   public final Object target;

   public DeleteAddressLazyProvider(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke() {
      switch (this.variant) {
         case 2:
            return AndroidKoinScopeExtKt.getKoinScope((TheApp)this.target).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
         case 5:
            // The cast checks the target's type at this point and throws ClassCastException if it
            // is not a FilterFragment.
            return (FilterFragment)this.target;
         default: {
            // Toggles the boolean state.
            MutableState state = (MutableState)this.target;
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         }
      }
   }
}
