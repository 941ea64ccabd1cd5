/*
 * Chainable setters for an e-wallet phone row: the phone number string, an id and a one-argument
 * callback for number changes.
 */
package app.checkout.delivery;

import kotlin.jvm.functions.Function1;

public interface CheckoutWalletPhoneNumberModelBuilder {
    CheckoutWalletPhoneNumberModelBuilder id(CharSequence id);

    CheckoutWalletPhoneNumberModelBuilder onEWalletPhoneNumberChangeListener(Function1 listener);

    CheckoutWalletPhoneNumberModelBuilder phoneNumber(String phoneNumber);
}
