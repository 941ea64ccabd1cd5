/*
 * Builds one dependency on demand for a stored target object, chosen by an integer variant. invoke
 * casts target to the screen class that variant expects. Except for variant 1, it then asks that
 * screen's Koin scope for an instance of a given class, with no qualifier and no parameters. A
 * target of the wrong class throws ClassCastException only when invoke runs, and variants without
 * a branch throw IllegalArgumentException.
 */
package app.ui.address;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelStore;
import com.app.features.delete.DeleteAddressBottomSheetDialog;
import com.app.features.deliveryarea.ChooseDeliveryArea;
import com.app.features.faqs.FAQsFragment;
import com.app.features.giftcards.paymenterror.PaymentErrorBottomSheet;
import com.app.features.onboarding.OnboardingActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.viewmodel.GetViewModelKt;
import deliveryarea.ChooseDeliveryAreaViewModel;
import kotlin.jvm.internal.Reflection;
import viewmodel.DeleteAddressViewModel;
import viewmodel.PaymentErrorViewModel;
import app.di.SessionHelper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;

public final class DeleteAddressLazyProviderRest implements Function0<Object> {
   public final int variant;
   public final Object target;

   /**
    * Arguments come target first, then variant, the reverse of the field order.
    */
   public DeleteAddressLazyProviderRest(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return AndroidKoinScopeExtKt.getKoinScope((DeleteAddressBottomSheetDialog)this.target).get(Reflection.getOrCreateKotlinClass(DeleteAddressViewModel.class), null, null);
         case 1: {
            // The cast to ChooseDeliveryArea is widened to ComponentActivity, and its store and
            // extras are read before the lookup.
            ComponentActivity activity = (ChooseDeliveryArea)this.target;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
            // Unlike the other variants, this one passes the activity's ViewModelStore and
            // creation extras, so the result depends on that activity's store.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChooseDeliveryAreaViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
         }
         case 3:
            // Variant 3 returns target unchanged.
            return (FAQsFragment)this.target;
         case 4:
            // Unlike the other scoped lookups, this one asks for SessionHelper rather than a view
            // model.
            return AndroidKoinScopeExtKt.getKoinScope((OnboardingActivity)this.target).get(Reflection.getOrCreateKotlinClass(SessionHelper.class), null, null);
         case 6:
            return AndroidKoinScopeExtKt.getKoinScope((PaymentErrorBottomSheet)this.target).get(Reflection.getOrCreateKotlinClass(PaymentErrorViewModel.class), null, null);
         default:
            // Variants 2 and 5, like any number other than 0, 1, 3, 4 and 6, land here and throw
            // with no message.
            throw new IllegalArgumentException();
      }
   }
}
