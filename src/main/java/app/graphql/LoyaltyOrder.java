/*
 * Records how many loyalty points an order consumed and the currency amount they covered. Both
 * values take part in equality, hash and text.
 */
package app.graphql;

public final class LoyaltyOrder {
   public final int loyaltyPointsConsumed;
   public final double loyaltyCurrencyAmountConsumed;

   public LoyaltyOrder(int loyaltyPointsConsumed, double loyaltyCurrencyAmountConsumed) {
      this.loyaltyPointsConsumed = loyaltyPointsConsumed;
      this.loyaltyCurrencyAmountConsumed = loyaltyCurrencyAmountConsumed;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof LoyaltyOrder) {
         LoyaltyOrder other = (LoyaltyOrder)obj;
         // The int count is compared with == and the double with Double.compare, so NaN amounts
         // count as equal and 0.0 differs from -0.0.
         if (this.loyaltyPointsConsumed == other.loyaltyPointsConsumed && Double.compare(this.loyaltyCurrencyAmountConsumed, other.loyaltyCurrencyAmountConsumed) == 0) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // For example, 100 points with amount 0.0, whose Double hash is 0, give 100*31+0 = 3100.
      int result = this.loyaltyPointsConsumed;
      result = result * 31 + java.lang.Double.valueOf(this.loyaltyCurrencyAmountConsumed).hashCode();
      return result;
   }

   public final String toString() {
      return "Order(loyalty_points_consumed=" + this.loyaltyPointsConsumed + ", loyalty_currency_amount_consumed=" + this.loyaltyCurrencyAmountConsumed + ")";
   }
}
