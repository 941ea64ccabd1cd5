/*
 * Navigation directions that carry a map mode and an address mode to the map destination, filling
 * in every other argument as null. The bundle keys must match the names the destination reads.
 * Equality, hashing and the text form depend only on the two modes, because the other arguments
 * never vary.
 */
package app.address.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.core.enums.MapMode;
import com.app.core.models.AppShippingAddress;
import com.app.features.address.AddressMode;

import java.io.Serializable;

public final class MapFragmentAction implements NavDirections {
   public final MapMode mapMode;
   public final AddressMode addressMode;

   public MapFragmentAction(MapMode mapMode, AddressMode addressMode) {
      this.mapMode = mapMode;
      this.addressMode = addressMode;
   }

   @Override
   public final int getActionId() {
      return 2131296438;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Store, landing coordinates and shipping address are always passed empty.
      if (Parcelable.class.isAssignableFrom(AppShippingAddress.class)) {
         bundle.putParcelable("shippingAddress", null);
      } else if (Serializable.class.isAssignableFrom(AppShippingAddress.class)) {
         bundle.putSerializable("shippingAddress", null);
      }

      // The map mode is the only argument whose type must be Parcelable or Serializable: if it is
      // neither, building the arguments throws, whereas a shipping address or address mode of such
      // a type is just left out of the bundle.
      if (Parcelable.class.isAssignableFrom(MapMode.class)) {
         // The cast goes through Object so it compiles whatever MapMode's declared type is; the
         // isAssignableFrom check above decides at runtime which branch is valid.
         bundle.putParcelable("mode", (Parcelable) (Object) this.mapMode);
      } else {
         if (!Serializable.class.isAssignableFrom(MapMode.class)) {
            throw new UnsupportedOperationException(MapMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         bundle.putSerializable("mode", (Serializable) this.mapMode);
      }

      bundle.putString("storeCode", null);
      bundle.putString("storeName", null);
      bundle.putString("landingLat", null);
      bundle.putString("landingLng", null);
      if (Parcelable.class.isAssignableFrom(AddressMode.class)) {
         bundle.putParcelable("addressMode", (Parcelable) (Object) this.addressMode);
      } else if (Serializable.class.isAssignableFrom(AddressMode.class)) {
         bundle.putSerializable("addressMode", (Serializable) this.addressMode);
      }

      return bundle;
   }

   @Override
   public final String toString() {
      return "ActionPickerFragmentToMapFragment(mode=" + this.mapMode + ", storeCode=null, storeName=null, landingLat=null, landingLng=null, shippingAddress=null, addressMode=" + this.addressMode + ")";
   }

   // 887503681 is 31^6: the five unset arguments between both modes hash to 0.
   @Override
   public final int hashCode() {
      return this.mapMode.hashCode() * 887503681 + this.addressMode.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MapFragmentAction) {
            MapFragmentAction action = (MapFragmentAction) other;
            // Both modes are compared with ==, so two distinct but equal mode instances do not
            // match.
            if (this.mapMode == action.mapMode && this.addressMode == action.addressMode) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
