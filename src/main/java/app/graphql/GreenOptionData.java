/*
 * An OperationData result holding one flag that says whether the source may use the green option.
 * Equality, hash and text all derive from that flag.
 */
package app.graphql;

public final class GreenOptionData implements app.graphql.api.OperationData {
   public final boolean sourceAllowedToUseGreenOption;

   /**
    * The parameter keeps the is prefix that the field drops, and toString prints the prefixed
    * name.
    */
   public GreenOptionData(boolean isSourceAllowedToUseGreenOption) {
      this.sourceAllowedToUseGreenOption = isSourceAllowedToUseGreenOption;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof GreenOptionData) {
         GreenOptionData other = (GreenOptionData)obj;
         if (this.sourceAllowedToUseGreenOption == other.sourceAllowedToUseGreenOption) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result;
      if (this.sourceAllowedToUseGreenOption) {
         // These are the same constants Boolean.hashCode uses: 1231 for true and 1237 for false.
         result = 1231;
      } else {
         result = 1237;
      }

      return result;
   }

   public final String toString() {
      return "Data(isSourceAllowedToUseGreenOption=" + this.sourceAllowedToUseGreenOption + ")";
   }
}
