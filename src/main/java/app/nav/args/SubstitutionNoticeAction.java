/*
 * Navigation directions for the substitution notice sheet, carrying a long time, a substitution id
 * and a product count. All three are primitives written straight into the bundle, and equals and
 * hashCode compare them by value.
 */
package app.nav.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SubstitutionNoticeAction implements NavDirections {
   public final long time;
   public final int subId;
   public final int numberOfProducts;

   /**
    * The arguments come in the order subId, numberOfProducts, time, unlike the order of the fields
    * and the bundle.
    */
   public SubstitutionNoticeAction(int subId, int numberOfProducts, long time) {
      this.time = time;
      this.subId = subId;
      this.numberOfProducts = numberOfProducts;
   }

   @Override
   public final int getActionId() {
      return 2131296397;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("time", this.time);
      bundle.putInt("subId", this.subId);
      bundle.putInt("numberOfProducts", this.numberOfProducts);
      return bundle;
   }

   @Override
   public final String toString() {
      return "ActionGlobalToSubstitutionNoticeBottomSheet(time=" + this.time + ", subId=" + this.subId + ", numberOfProducts=" + this.numberOfProducts + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the 64-bit time into 32 bits by XORing its high half into its low half; for example,
      // time 2^32+1 gives 1 XOR 1 = 0.
      int timeHash = (int)(this.time ^ this.time >>> 32);
      // Combines the values as (t*31+subId)*31+count; for example, t=0, subId=2 and count=3 give
      // 65.
      return (timeHash * 31 + this.subId) * 31 + this.numberOfProducts;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SubstitutionNoticeAction) {
            SubstitutionNoticeAction action = (SubstitutionNoticeAction) other;
            if (this.time == action.time && this.subId == action.subId && this.numberOfProducts == action.numberOfProducts) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
