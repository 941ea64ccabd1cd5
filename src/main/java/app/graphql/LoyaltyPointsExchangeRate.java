/*
 * Exchange rate given as a whole currency amount and a whole number of points. Equality, hash and
 * text use both ints in that order.
 */
package app.graphql;

public final class LoyaltyPointsExchangeRate {
    public final int currencyAmount;

    public final int points;

    public LoyaltyPointsExchangeRate(int currencyAmount, int points) {
        this.currencyAmount = currencyAmount;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a LoyaltyPointsExchangeRate, including null, returns false before
        // the cast, so the cast cannot fail.
        if (!(other instanceof LoyaltyPointsExchangeRate)) return false;

        LoyaltyPointsExchangeRate loyaltyPointsExchangeRate = (LoyaltyPointsExchangeRate) other;
        // Each field is checked in turn and the first mismatch returns false.
        if (this.currencyAmount != loyaltyPointsExchangeRate.currencyAmount) return false;
        if (this.points != loyaltyPointsExchangeRate.points) return false;

        return true;
    }

    public final int hashCode() {
        // Example: currencyAmount 1 and points 10 give 1*31+10 = 41.
        int result = this.currencyAmount;
        result = result * 31 + this.points;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoyaltyPointsExchangeRate(");
        sb.append("currency_amount=");
        sb.append(this.currencyAmount);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(")");

        return sb.toString();
    }
}
