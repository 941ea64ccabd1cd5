/*
 * Runs one of two order-details actions when invoked, chosen by index: 0 logs the
 * add-extra-products event and posts NavigateToCategories, and any other value logs an
 * edit_cart_click event with order_edit_source and posts NavigateToEditMyCart. Both branches use
 * the same view model's analytics tracker and event store, log before posting, and return Unit.
 */
package app.features.statebuilders;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import com.app.features.orderdetails.OrderDetailsSideEffect;
import com.app.features.orderdetails.OrderDetailsViewModel;
import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailsAction implements Function0 {
    // Selects which action invoke() runs.
    public final int index;
    public final OrderDetailsViewModel viewModel;

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 1, -1 or any other index takes the edit-cart branch.
        switch (this.index) {
            case 0:
                OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
                ((AnalyticsTracker) orderDetailsViewModel.analyticsTracker).logAddExtraProducts("order_details");
                orderDetailsViewModel.getEventStore().postValue(OrderDetailsSideEffect.NavigateToCategories.INSTANCE);
                return Unit.INSTANCE;
            default:
                OrderDetailsViewModel orderDetailsViewModel2 = this.viewModel;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) orderDetailsViewModel2.analyticsTracker;
                // Builds a one-entry Bundle and logs it directly on the tracker's analytics object
                // rather than through a tracker method.
                ParametersBuilder builder = new ParametersBuilder();
                builder.param("order_edit_source", "order_details");
                Bundle bundle = builder.getBundle();
                analyticsTracker.analytics.logEvent("edit_cart_click", bundle);
                orderDetailsViewModel2.getEventStore().postValue(OrderDetailsSideEffect.NavigateToEditMyCart.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public OrderDetailsAction(OrderDetailsViewModel orderDetailsViewModel, int i) {
        this.index = i;
        this.viewModel = orderDetailsViewModel;
    }
}
