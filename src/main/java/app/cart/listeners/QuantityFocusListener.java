/*
 * Focus listener for a quantity text field tied to one cart product. On gaining focus it moves the
 * cursor to the end of the text; on losing focus it resets the text from the product and turns the
 * field back into a non-focusable display.
 */
package app.cart.listeners;

import android.view.View;
import android.widget.EditText;

import app.ui.util.AppUiHelpers;
import com.app.ui.models.product.AppProduct;

public final class QuantityFocusListener implements View.OnFocusChangeListener {
	public final EditText editText;
	public final AppProduct.CartProduct product;

	public QuantityFocusListener(EditText editText, AppProduct.CartProduct product) {
		this.editText = editText;
		this.product = product;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			EditText editText = this.editText;
			// Replaces whatever was typed with the product's current quantity, formatted by
			// AppUiHelpers.
			editText.setText(AppUiHelpers.formatTrimmedFloat(product.getQuantity()));
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
			// Detaches itself, so the field needs a listener set again before another focus loss
			// is handled.
			editText.setOnFocusChangeListener(null);
		} else {
			EditText editText = this.editText;
			// Places the cursor after the last character so typing appends to the shown quantity.
			editText.setSelection(editText.length());
		}
	}
}
