package app.ui.address;

import T.c0_2;

import W9.d_2;

import androidx.lifecycle.ViewModelStore;

import com.app.TheApp;
import com.app.features.delete.DeleteAddressBottomSheetDialog;
import com.app.features.deliveryarea.ChooseDeliveryArea;
import com.app.features.faqs.FAQsFragment;
import com.app.features.filter.FilterFragment;
import com.app.features.giftcards.paymenterror.PaymentErrorBottomSheet;
import com.app.features.onboarding.OnboardingActivity;

import d.n_2;

import deliveryarea.ChooseDeliveryAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;

import viewmodel.DeleteAddressViewModel;
import viewmodel.PaymentErrorViewModel;
import app.di.SessionHelper;

/**
 * One class serves several lazies chosen by variant. target's runtime type must match the cast for
 * that variant, otherwise invoke throws ClassCastException.
 */
public final class DeleteAddressLazyProvider implements Function0<Object> {
   public final int variant;
   public final Object target;

   public DeleteAddressLazyProvider(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return d_2.t((DeleteAddressBottomSheetDialog)this.target).a(Reflection.a.b(DeleteAddressViewModel.class), null, null);
         case 1: {
            n_2 activity = (ChooseDeliveryArea)this.target;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            b2.c_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Lh.a_2 scope = d_2.t(activity);
            // Unlike the other variants, this one passes the activity's ViewModelStore and
            // creation extras, so the result depends on that activity's store.
            return eh.d_2.D(Reflection.a.b(ChooseDeliveryAreaViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope, null);
         }
         case 2:
            return d_2.t((TheApp)this.target).a(Reflection.a.b(Logger2.class), null, null);
         case 3:
            // Variants 3 and 5 return target unchanged.
            return (FAQsFragment)this.target;
         case 4:
            return d_2.t((OnboardingActivity)this.target).a(Reflection.a.b(SessionHelper.class), null, null);
         case 5:
            return (FilterFragment)this.target;
         case 6:
            return d_2.t((PaymentErrorBottomSheet)this.target).a(Reflection.a.b(PaymentErrorViewModel.class), null, null);
         // Every variant above 6 lands here. A null stored value makes the unboxing throw
         // NullPointerException.
         default: {
            // Toggles the boolean state.
            c0_2 state = (c0_2)this.target;
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         }
      }
   }
}
