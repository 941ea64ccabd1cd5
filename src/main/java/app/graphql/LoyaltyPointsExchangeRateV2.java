/*
 * Exchange rate of an int currency amount and int points, with the same fields as
 * LoyaltyPointsExchangeRate but a separate type.
 */
package app.graphql;

public final class LoyaltyPointsExchangeRateV2 {
    public final int currencyAmount;
    public final int points;

    public LoyaltyPointsExchangeRateV2(int currencyAmount, int points) {
        this.currencyAmount = currencyAmount;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The instanceof test keeps the two rate types apart: a LoyaltyPointsExchangeRate with
            // the same numbers is never equal to this one.
            if (other instanceof LoyaltyPointsExchangeRateV2) {
                LoyaltyPointsExchangeRateV2 loyaltyPointsExchangeRateV2 = (LoyaltyPointsExchangeRateV2) other;
                if (this.currencyAmount == loyaltyPointsExchangeRateV2.currencyAmount
                        && this.points == loyaltyPointsExchangeRateV2.points) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result;
        result = this.currencyAmount;
        // Example: currencyAmount 2 and points 50 give 2*31+50 = 112.
        result = result * 31 + this.points;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed here is the same LoyaltyPointsExchangeRate text the other rate type
        // uses.
        sb.append("LoyaltyPointsExchangeRate(");
        sb.append("currency_amount=");
        sb.append(this.currencyAmount);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(")");
        return sb.toString();
    }
}
