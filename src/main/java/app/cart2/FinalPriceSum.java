/*
 * Wraps one double as a value whose equals and hashCode both go through its bit pattern, matching
 * Double.equals and Double.hashCode.
 */
package app.cart2;

public final class FinalPriceSum {
    public final double value;

    public FinalPriceSum(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FinalPriceSum) && Double.compare(this.value, ((FinalPriceSum) obj).value) == 0;
        }
        return true;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        // Uses the same Final_price prefix as FinalPrice, so the printed text alone cannot tell
        // the two types apart.
        return text.StringBuilders.appendAndBuild(new StringBuilder("Final_price(value="), this.value, ")");
    }
}
