/*
 * Supplies one value per index when invoked: 0 and 1 resolve OrderDetailsUi and OrderController
 * from the fragment's Koin scope, and any other index returns the fragment itself. Nothing is
 * cached here, so every call repeats the scope lookup.
 */
package app.features.statebuilders;

import com.app.features.orderdetails.OrderDetailsFragment;

import app.common.OrderController;
import app.di.OrderDetailsUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class OrderDetailsLazy implements Function0 {
    // Selects which value invoke() supplies.
    public final int index;
    public final OrderDetailsFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Qualifier and parameters are both null, so the unqualified definition of the
                // class is requested.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment)
                        .get(Reflection.getOrCreateKotlinClass(OrderDetailsUi.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment)
                        .get(Reflection.getOrCreateKotlinClass(OrderController.class), null, null);
            default:
                return this.fragment;
        }
    }

    public OrderDetailsLazy(OrderDetailsFragment orderDetailsFragment, int i) {
        this.index = i;
        this.fragment = orderDetailsFragment;
    }
}
