/*
 * Acts as a zero-argument Kotlin function whose result depends on the index fixed at construction:
 * index 0 fetches a CheckoutViewModel from the Koin container reached through the fragment, and
 * any other index, negative ones included, returns the fragment itself.
 */
package app.form;

import app.common2.CommonUtils;

import com.app.features.checkout.CheckoutViewModel;

import com.app.features.form.FormFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceLookup implements Function0 {
    public final int index;
    public final FormFragment fragment;

    public ServiceLookup(FormFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CommonUtils.getKoinInstance(fragment).get(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null);
            default:
                return fragment;
        }
    }
}
