/*
 * An OperationData result that carries the flag answering whether a phone number exists. Equality
 * and hash depend only on that flag.
 */
package app.graphql;

public final class ValidatePhoneNumberData implements app.graphql.api.OperationData {
   public final boolean validatePhoneNumberExists;

   public ValidatePhoneNumberData(boolean validatePhoneNumberExists) {
      // The field keeps the exact parameter name, and toString prints that name.
      this.validatePhoneNumberExists = validatePhoneNumberExists;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof ValidatePhoneNumberData) {
         ValidatePhoneNumberData other = (ValidatePhoneNumberData)obj;
         if (this.validatePhoneNumberExists == other.validatePhoneNumberExists) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result;
      // These constants match Boolean.hashCode, so true hashes to 1231 and false to 1237.
      if (this.validatePhoneNumberExists) {
         result = 1231;
      } else {
         result = 1237;
      }

      return result;
   }

   public final String toString() {
      return "Data(validatePhoneNumberExists=" + this.validatePhoneNumberExists + ")";
   }
}
