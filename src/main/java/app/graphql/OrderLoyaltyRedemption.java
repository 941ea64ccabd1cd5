/*
 * Holds the redeemed loyalty points and the matching currency amount. Its fields, equality and
 * hash are laid out like OrderLoyaltyConsumed, but it is a distinct final type, so an instance
 * never equals an OrderLoyaltyConsumed with the same numbers.
 */
package app.graphql;

public final class OrderLoyaltyRedemption {

	public final int loyaltyPointsConsumed;

	public final double loyaltyCurrencyAmountConsumed;

	public OrderLoyaltyRedemption(int loyaltyPointsConsumed, double loyaltyCurrencyAmountConsumed) {
		this.loyaltyPointsConsumed = loyaltyPointsConsumed;
		this.loyaltyCurrencyAmountConsumed = loyaltyCurrencyAmountConsumed;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrderLoyaltyRedemption)) {
			return false;
		}
		OrderLoyaltyRedemption orderLoyaltyRedemption = (OrderLoyaltyRedemption) obj;
		if (this.loyaltyPointsConsumed == orderLoyaltyRedemption.loyaltyPointsConsumed && Double.compare(
				this.loyaltyCurrencyAmountConsumed, orderLoyaltyRedemption.loyaltyCurrencyAmountConsumed) == 0) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		long doubleToLongBits = Double.doubleToLongBits(this.loyaltyCurrencyAmountConsumed);
		// The hash is the points times 31 plus the amount's high-low bit XOR. Example: 5 points
		// and 1.0 give 155 + 1072693248 = 1072693403.
		return (this.loyaltyPointsConsumed * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
	}

	public String toString() {
		return "Order(loyalty_points_consumed=" + this.loyaltyPointsConsumed
				+ ", loyalty_currency_amount_consumed=" + this.loyaltyCurrencyAmountConsumed + ")";
	}
}
