/*
 * Fluent builder contract for an address form list model. Each setter returns the builder so calls
 * can be chained. The setters fill in the shipping address and its text fields, the city and
 * region locations, the default-shipping flag and the item position, plus two one-argument
 * listeners for edit and delete.
 */
package addresses.models;

import app.store.location.AddressLocation;

import com.app.core.models.AppShippingAddress;

import kotlin.jvm.functions.Function1;

public interface AddressFormModelBuilder {

    public abstract AddressFormModelBuilder address(AppShippingAddress appShippingAddress);

    public abstract AddressFormModelBuilder addressName(String str);

    public abstract AddressFormModelBuilder addressPosition(int i);

    public abstract AddressFormModelBuilder appartment(String str);

    public abstract AddressFormModelBuilder building(String str);

    public abstract AddressFormModelBuilder city(AddressLocation addressLocation);

    public abstract AddressFormModelBuilder defaultShipping(boolean z);

    public abstract AddressFormModelBuilder floor(String str);

    /**
     * Takes a variable number of Number values as the model id, unlike the CharSequence id of the
     * other builders in this package.
     */
    public abstract AddressFormModelBuilder id(Number... numberArr);

    /**
     * Both listeners are raw Kotlin one-argument functions, so the argument type is not fixed by
     * this contract.
     */
    public abstract AddressFormModelBuilder itemDeleteClickedListener(Function1 function1);

    public abstract AddressFormModelBuilder itemEditClickListener(Function1 function1);

    public abstract AddressFormModelBuilder phoneNumber(String str);

    public abstract AddressFormModelBuilder region(AddressLocation addressLocation);

    public abstract AddressFormModelBuilder street(String str);
}
