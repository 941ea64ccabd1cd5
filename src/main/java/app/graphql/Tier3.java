/*
 * Wraps a TierCode value as a tier.
 */
package app.graphql;

import shop.input.TierCode;

public final class Tier3 {
   public final TierCode code;

   public Tier3(TierCode code) {
      this.code = code;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Tier3) {
         Tier3 other = (Tier3)obj;
         // The codes are compared with ==, so only the same TierCode reference counts as equal,
         // while hashCode calls code.hashCode() and needs a non-null code.
         if (this.code == other.code) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.code.hashCode();
   }

   public final String toString() {
      return "Tier(code=" + this.code + ")";
   }
}
