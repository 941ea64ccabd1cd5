/*
 * Click listener for a cart section header model that forwards each click to one of two static
 * handlers on CartSectionHeaderEpoxyModel, chosen by a kind fixed at construction.
 */
package app.cart.listeners;

import android.view.View;

import com.app.features.cart.views.CartSectionHeaderEpoxyModel;

public final class CartSectionHeaderClickListener implements View.OnClickListener {
	public final int clickKind;
	public final CartSectionHeaderEpoxyModel model;

	public CartSectionHeaderClickListener(CartSectionHeaderEpoxyModel cartSectionHeaderEpoxyModel, int i) {
		this.clickKind = i;
		this.model = cartSectionHeaderEpoxyModel;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 routes to bind$lambda$3 and every other value to bind$lambda$6, each receiving
		// the model and the clicked view.
		switch (clickKind) {
			case 0:
				CartSectionHeaderEpoxyModel.bind$lambda$3(model, view);
				break;
			default:
				CartSectionHeaderEpoxyModel.bind$lambda$6(model, view);
				break;
		}
	}
}
