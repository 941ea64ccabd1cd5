/*
 * Chained setter contract for a checkout address list item: each call returns the builder and sets
 * the address, its position, the default-shipping, loading and selected flags, or the edit and
 * select click callbacks.
 */
package app.checkout.epoxy;

import com.app.features.checkout.models.UIDeliveryAddress;

import kotlin.jvm.functions.Function1;

public interface CheckoutAddressItemModelBuilder {

    CheckoutAddressItemModelBuilder address(UIDeliveryAddress delivery_address);

    CheckoutAddressItemModelBuilder addressPosition(int i);

    CheckoutAddressItemModelBuilder defaultShipping(boolean z);

    /**
     * The id is given as any number of Number values rather than as a single key.
     */
    CheckoutAddressItemModelBuilder id(Number... numberArr);

    CheckoutAddressItemModelBuilder isLoading(boolean z);

    CheckoutAddressItemModelBuilder itemEditClickListener(Function1 function1);

    CheckoutAddressItemModelBuilder itemSelectClickListener(Function1 function1);

    CheckoutAddressItemModelBuilder selected(boolean z);

}
