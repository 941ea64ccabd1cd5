/*
 * An OperationData result that carries the flag returned when an OTP login is started. Equality
 * and hash depend only on that flag.
 */
package app.graphql;

public final class InitiateOtpLoginData implements app.graphql.api.OperationData {
   public final boolean initiateOtpLogin;

   public InitiateOtpLoginData(boolean initiateOtpLogin) {
      this.initiateOtpLogin = initiateOtpLogin;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof InitiateOtpLoginData) {
         InitiateOtpLoginData other = (InitiateOtpLoginData)obj;
         if (this.initiateOtpLogin == other.initiateOtpLogin) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result;
      if (this.initiateOtpLogin) {
         // Matches Boolean.hashCode: true gives 1231 and false gives 1237.
         result = 1231;
      } else {
         result = 1237;
      }

      return result;
   }

   public final String toString() {
      // The printed label spells initiateOTPLogin with upper-case OTP, unlike the field name.
      return "Data(initiateOTPLogin=" + this.initiateOtpLogin + ")";
   }
}
