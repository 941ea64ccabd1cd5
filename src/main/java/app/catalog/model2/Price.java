/*
 * Serializable immutable wrapper for a single double amount, with value equality.
 */
package app.catalog.model2;

import java.io.Serializable;

public final class Price implements Serializable {
    public final double amount;

    public Price(double amount) {
        this.amount = amount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.amount, ((Price) obj).amount) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Double.hashCode(this.amount);
    }

    public String toString() {
        return "Price(amount=" + this.amount + ")";
    }
}
