/*
 * Fluent builder contract for a list model that takes a string id and a no-argument click
 * callback.
 */
package addresses.models;

import kotlin.jvm.functions.Function0;

public interface AddAddressModelBuilder {
    AddAddressModelBuilder id(CharSequence charSequence);

    AddAddressModelBuilder onAddNewAddressClickListener(Function0 function0);
}
