/*
 * Fluent builder contract for a header list model with a string id and a no-argument callback for
 * adding a new address.
 */
package addresses.models;

import kotlin.jvm.functions.Function0;

public interface AddressHeaderModelBuilder {
    AddressHeaderModelBuilder id(CharSequence charSequence);

    AddressHeaderModelBuilder onAddNewAddressClickListener(Function0 function0);
}
