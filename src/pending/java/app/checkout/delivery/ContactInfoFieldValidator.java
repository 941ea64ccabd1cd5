/*
 * Adapts the contact form's static field checks to TextValidator: mode 0 checks a name, 1 an
 * email, and any other value a phone, each check given the stored binding along with the text.
 */
package app.checkout.delivery;

import app.ui.widget.TextValidator;

import com.app.features.checkout.databinding.ItemCheckoutAddContactInfoLayoutBinding;
import com.app.features.checkout.epoxy.CheckoutAddContactInfoEpoxyModel;

public final class ContactInfoFieldValidator implements TextValidator {
    // Selects which contact field check is run
    public final int mode;
    public final ItemCheckoutAddContactInfoLayoutBinding binding;

    /**
     * The binding comes first and the mode second here, the reverse of the field order.
     */
    public ContactInfoFieldValidator(ItemCheckoutAddContactInfoLayoutBinding itemCheckoutAddContactInfoLayoutBinding, int mode) {
        this.mode = mode;
        this.binding = itemCheckoutAddContactInfoLayoutBinding;
    }

    @Override // app.ui.widget.TextValidator
    public final boolean validate(String text) {
        switch (this.mode) {
            case 0:
                return CheckoutAddContactInfoEpoxyModel.isNameValid(this.binding, text);
            case 1:
                return CheckoutAddContactInfoEpoxyModel.isEmailValid(this.binding, text);
            default:
                return CheckoutAddContactInfoEpoxyModel.isPhoneValid(this.binding, text);
        }
    }
}
