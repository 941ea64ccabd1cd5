/*
 * Watches one text field, chosen by mode, of either the checkout contact form or the e-wallet
 * phone entry, and reacts only after each edit; the before and during callbacks do nothing in
 * every mode. For the contact form it copies the new text into the model's info, re-runs the
 * whole-form check on the binding, and reports the result to the model's listener. For the
 * e-wallet field it shows or clears an error on the EditField, then forwards the text to the
 * phone-number model's listener.
 */
package app.checkout.delivery;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.features.checkout.databinding.ItemCheckoutAddContactInfoLayoutBinding;
import com.app.features.checkout.epoxy.CheckoutAddContactInfoEpoxyModel;
import com.app.features.checkout.epoxy.CheckoutWalletPhoneNumberEpoxyModel;
import com.app.ui.EditField;
import java.util.regex.Pattern;

public final class ContactFieldTextWatcher implements TextWatcher {
    // 0 name, 1 email, 2 phone of the contact form; other values the e-wallet phone field
    public final int mode;
    /**
     * Cast on each edit: a CheckoutAddContactInfoEpoxyModel in modes 0 to 2, an EditField
     * otherwise; a wrong type fails only once text changes.
     */
    public final Object receiver;
    /**
     * The form's layout binding in modes 0 to 2, the CheckoutWalletPhoneNumberEpoxyModel
     * otherwise.
     */
    public final Object argument;

    public ContactFieldTextWatcher(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.receiver = obj;
        this.argument = obj2;
    }

    private final void beforeNameTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeEmailTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforePhoneTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeWalletPhoneTextChanged(int start, int count, int after, CharSequence text) {}

    private final void onNameTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onEmailTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onPhoneTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onWalletPhoneTextChanged(int start, int before, int count, CharSequence text) {}

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s2) {
        switch (this.mode) {
            case 0: {
                CheckoutAddContactInfoEpoxyModel model = (CheckoutAddContactInfoEpoxyModel) this.receiver;
                // The name is stored before the check, so a passing check hands the listener info
                // that already holds the latest name; a null Editable stores null.
                model.info.setName(s2 != null ? s2.toString() : null);
                // Every edit produces exactly one listener call: the shared info object when the
                // check on the binding passes, null when it fails.
                if (model.areAllFieldsFilledCorrectly((ItemCheckoutAddContactInfoLayoutBinding) this.argument)) {
                    model.getContactInfoListener().invoke(model.info);
                } else {
                    model.getContactInfoListener().invoke(null);
                }
                return;
            }
            case 1: {
                CheckoutAddContactInfoEpoxyModel model = (CheckoutAddContactInfoEpoxyModel) this.receiver;
                // Same flow as the name case, writing the email instead.
                model.info.setEmail(s2 != null ? s2.toString() : null);
                if (model.areAllFieldsFilledCorrectly((ItemCheckoutAddContactInfoLayoutBinding) this.argument)) {
                    model.getContactInfoListener().invoke(model.info);
                } else {
                    model.getContactInfoListener().invoke(null);
                }
                return;
            }
            case 2: {
                CheckoutAddContactInfoEpoxyModel model = (CheckoutAddContactInfoEpoxyModel) this.receiver;
                // Same flow again, writing the phone number.
                model.info.setPhone(s2 != null ? s2.toString() : null);
                if (model.areAllFieldsFilledCorrectly((ItemCheckoutAddContactInfoLayoutBinding) this.argument)) {
                    model.getContactInfoListener().invoke(model.info);
                } else {
                    model.getContactInfoListener().invoke(null);
                }
                return;
            }
            default: {
                // Validation only changes the field's error display; the wallet model's listener
                // below is called with the text in every case.
                EditField field = (EditField) this.receiver;
                // Null or empty text shows the empty-field error. Non-empty text is checked
                // against "^(01)[0-9]{9}", and the format error shows when Pattern.matches returns false.
                if (s2 != null && s2.length() != 0) {
                    String text = s2.toString();
                    // For example "01234567890" (01 then nine digits) clears the error, while
                    // "0123456789" (only eight digits after 01) or "02123456789" shows the format
                    // error.
                    if (text == null ? true : !Pattern.matches("^(01)[0-9]{9}", text)) {
                        field.showError(2131952005);
                    } else {
                        field.clearError();
                    }
                } else {
                    field.showError(2131952002);
                }
                ((CheckoutWalletPhoneNumberEpoxyModel) this.argument).getOnEWalletPhoneNumberChangeListener()
                        .invoke(String.valueOf(s2));
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Nothing is done before an edit in any mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Nothing happens during an edit either; all work waits for afterTextChanged, which
        // receives the final Editable.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
