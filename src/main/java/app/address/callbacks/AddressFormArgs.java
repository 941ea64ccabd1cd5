/*
 * Immutable holder that lets a shipping address, default location and address mode travel as one
 * value; it keeps identity equality because it has no equals of its own.
 */
package app.address.callbacks;

import com.app.core.models.AppShippingAddress;
import com.app.core.models.DefaultLocation;
import com.app.features.address.AddressMode;

public final class AddressFormArgs {
   public final AddressMode addressMode;
   public final AppShippingAddress shippingAddress;
   public final DefaultLocation defaultLocation;

   /**
    * The parameter order differs from the field order: address, then location, then mode.
    */
   public AddressFormArgs(AppShippingAddress shippingAddress, DefaultLocation defaultLocation, AddressMode addressMode) {
      this.addressMode = addressMode;
      this.shippingAddress = shippingAddress;
      this.defaultLocation = defaultLocation;
   }
}
