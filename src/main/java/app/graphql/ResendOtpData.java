/*
 * An OperationData result that carries the single flag returned when an OTP is resent.
 */
package app.graphql;

public final class ResendOtpData implements app.graphql.api.OperationData {
   public final boolean resendOtp;

   public ResendOtpData(boolean resendOTP) {
      // The parameter is spelled resendOTP, and toString prints that spelling while the field is
      // resendOtp.
      this.resendOtp = resendOTP;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof ResendOtpData) {
         ResendOtpData other = (ResendOtpData)obj;
         if (this.resendOtp == other.resendOtp) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result;
      if (this.resendOtp) {
         // Matches Boolean.hashCode: 1231 for true and 1237 for false.
         result = 1231;
      } else {
         result = 1237;
      }

      return result;
   }

   public final String toString() {
      return "Data(resendOTP=" + this.resendOtp + ")";
   }
}
