/*
 * Navigation directions for the tier-upgraded sheet, with a single member tier stored under the
 * key tier. Equality and the hash both depend on the tier alone.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.core.models.loyalty.MemberTier;

import java.io.Serializable;

public final class TierUpgradedAction implements NavDirections {
   public final MemberTier tier;

   public TierUpgradedAction(MemberTier tier) {
      this.tier = tier;
   }

   @Override
   public final int getActionId() {
      return 2131296398;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // At runtime the tier's type must be Parcelable or Serializable; otherwise getArguments
      // throws UnsupportedOperationException instead of returning a bundle without it.
      if (Parcelable.class.isAssignableFrom(MemberTier.class)) {
         bundle.putParcelable("tier", (Parcelable) (Object) this.tier);
      } else {
         if (!Serializable.class.isAssignableFrom(MemberTier.class)) {
            throw new UnsupportedOperationException(MemberTier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         bundle.putSerializable("tier", (Serializable) this.tier);
      }

      return bundle;
   }

   @Override
   public final String toString() {
      return "ActionGlobalToTierUpgradedBottomSheet(tier=" + this.tier + ")";
   }

   @Override
   public final int hashCode() {
      return this.tier.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TierUpgradedAction) {
            TierUpgradedAction action = (TierUpgradedAction) other;
            // The tier is compared by reference, while hashCode uses the tier's own hashCode;
            // equal actions therefore share the same tier instance.
            if (this.tier == action.tier) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
