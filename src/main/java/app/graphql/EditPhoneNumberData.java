/*
 * An OperationData result that carries the single flag returned by a phone-number edit, compared
 * and hashed by that flag.
 */
package app.graphql;

public final class EditPhoneNumberData implements app.graphql.api.OperationData {
   public final boolean editCustomerPhoneNumber;

   public EditPhoneNumberData(boolean editCustomerPhoneNumber) {
      this.editCustomerPhoneNumber = editCustomerPhoneNumber;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof EditPhoneNumberData) {
         EditPhoneNumberData other = (EditPhoneNumberData)obj;
         if (this.editCustomerPhoneNumber == other.editCustomerPhoneNumber) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result;
      if (this.editCustomerPhoneNumber) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this hash
         // equals Boolean.hashCode(editCustomerPhoneNumber).
         result = 1231;
      } else {
         result = 1237;
      }

      return result;
   }

   public final String toString() {
      // The flag prints inside a Data(...) label, for example Data(editCustomerPhoneNumber=true).
      return "Data(editCustomerPhoneNumber=" + this.editCustomerPhoneNumber + ")";
   }
}
