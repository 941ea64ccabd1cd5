/*
 * Action for the order confirmation view model that logs an analytics event and returns a matching
 * marker object. Kind 0 logs edit_cart_click with order_edit_source set to order_confirmation and
 * returns EditCartEvent. Any other kind logs the extra-products event for order_confirmation and
 * returns AddProductsEvent.
 */
package app.orderconfirmation;

import android.os.Bundle;

import com.google.firebase.analytics.ParametersBuilder;

import app.analytics.AnalyticsTracker2;

import app.orderconfirmation.events.AddProductsEvent;
import app.orderconfirmation.events.EditCartEvent;

import kotlin.jvm.functions.Function0;

public final class OrderConfirmationAnalyticsAction implements Function0 {
	public final int kind;
	public final OrderConfirmationViewModel holder;

	public OrderConfirmationAnalyticsAction(OrderConfirmationViewModel holderValue, int kindValue) {
		super();
		this.kind = kindValue;
		this.holder = holderValue;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: {
				AnalyticsTracker2 analytics = (AnalyticsTracker2) holder.getAnalytics();
				// getClass throws NullPointerException here if the view model returned no tracker.
				analytics.getClass();
				ParametersBuilder b = new ParametersBuilder();
				b.param("order_edit_source", "order_confirmation");
				Bundle bundle = b.getBundle();
				// Logs through the tracker's analytics field directly, using the Bundle built
				// above.
				analytics.analytics.logEvent("edit_cart_click", bundle);
				return EditCartEvent.INSTANCE;
			}
			default: {
				((AnalyticsTracker2) holder.getAnalytics()).logAddExtraProducts("order_confirmation");
				return AddProductsEvent.INSTANCE;
			}
		}
	}
}
