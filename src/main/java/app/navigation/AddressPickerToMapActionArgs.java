/*
 * Describes the navigation from the address picker sheet to the map screen. It holds a fixed
 * action id plus an argument Bundle built from mapMode, addressMode and several arguments that are
 * always null. Equality, hashing and the text form depend only on mapMode and addressMode.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.MapMode;
import com.app.core.models.AppShippingAddress;
import com.app.features.address.AddressMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class AddressPickerToMapActionArgs implements NavDirections {
    public final AddressMode addressMode;
    public final MapMode mapMode;

    public AddressPickerToMapActionArgs(MapMode mapMode, AddressMode addressMode) {
        this.mapMode = mapMode;
        this.addressMode = addressMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddressPickerToMapActionArgs) {
            AddressPickerToMapActionArgs addressPickerToMapActionArgs = (AddressPickerToMapActionArgs) obj;
            return this.mapMode == addressPickerToMapActionArgs.mapMode && this.addressMode == addressPickerToMapActionArgs.addressMode;
        }
        return false;
    }

    @Override // nav.NavigationAction
    public int getActionId() {
        return R.id.action_addressPickerBottomSheet_to_mapFragment;
    }

    @Override // nav.NavigationAction
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored as Parcelable or as Serializable, depending on which interface its
        // class implements. shippingAddress is always null, so only its key is recorded.
        if (Parcelable.class.isAssignableFrom(AppShippingAddress.class)) {
            bundle.putParcelable("shippingAddress", null);
        } else if (Serializable.class.isAssignableFrom(AppShippingAddress.class)) {
            bundle.putSerializable("shippingAddress", null);
        }
        if (Parcelable.class.isAssignableFrom(MapMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mapMode);
        } else if (Serializable.class.isAssignableFrom(MapMode.class)) {
            bundle.putSerializable("mode", this.mapMode);
        } else {
            // mode is required. If MapMode implements neither interface, building the arguments
            // throws instead of dropping the value.
            throw new UnsupportedOperationException(MapMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The store and landing arguments are always passed as null strings.
        bundle.putString("storeCode", null);
        bundle.putString("storeName", null);
        bundle.putString("landingLat", null);
        bundle.putString("landingLng", null);
        // Unlike mode, addressMode is left out of the Bundle without an error when AddressMode
        // implements neither interface.
        if (Parcelable.class.isAssignableFrom(AddressMode.class)) {
            bundle.putParcelable("addressMode", (Parcelable) (Object) this.addressMode);
        } else if (Serializable.class.isAssignableFrom(AddressMode.class)) {
            bundle.putSerializable("addressMode", this.addressMode);
        }
        return bundle;
    }

    public int hashCode() {
        // 887503681 is 31 to the sixth power. The result therefore equals a 31-multiplier hash
        // over the seven values listed in toString, where the five null ones add 0. Both fields
        // must be non-null or this throws.
        int hashCode = this.mapMode.hashCode() * 887503681;
        return this.addressMode.hashCode() + hashCode;
    }

    public String toString() {
        return "ActionAddressPickerBottomSheetToMapFragment(mode=" + this.mapMode + ", storeCode=null, storeName=null, landingLat=null, landingLng=null, shippingAddress=null, addressMode=" + this.addressMode + ")";
    }
}
