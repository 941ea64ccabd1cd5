/*
 * Records the loyalty points and the currency amount an order consumed, comparing points with ==
 * and the amount with Double.compare. UpdateSubstitutionItem embeds one as its order field and
 * folds its hash into its own.
 */
package app.graphql;

public final class OrderLoyaltyConsumed {

	public final int loyaltyPointsConsumed;
	public final double loyaltyCurrencyAmountConsumed;

	public OrderLoyaltyConsumed(int loyaltyPointsConsumed, double loyaltyCurrencyAmountConsumed) {
		this.loyaltyPointsConsumed = loyaltyPointsConsumed;
		this.loyaltyCurrencyAmountConsumed = loyaltyCurrencyAmountConsumed;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrderLoyaltyConsumed)) {
			return false;
		}
		OrderLoyaltyConsumed orderLoyaltyConsumed = (OrderLoyaltyConsumed) obj;
		if (this.loyaltyPointsConsumed == orderLoyaltyConsumed.loyaltyPointsConsumed && Double.compare(
				this.loyaltyCurrencyAmountConsumed, orderLoyaltyConsumed.loyaltyCurrencyAmountConsumed) == 0) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		long doubleToLongBits = Double.doubleToLongBits(this.loyaltyCurrencyAmountConsumed);
		// Example: 10 points with an amount of 0.0 gives 10 * 31 + 0 = 310. An amount of -0.0 has
		// different bits and so a different hash, matching the unequal result from Double.compare.
		return (this.loyaltyPointsConsumed * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
	}

	public String toString() {
		return "Order(loyalty_points_consumed=" + this.loyaltyPointsConsumed
				+ ", loyalty_currency_amount_consumed="
				+ this.loyaltyCurrencyAmountConsumed + ")";
	}
}
