/*
 * Wraps a single double with bit-exact equality, so a value computed as 0.1 + 0.2 does not equal
 * one built from 0.3.
 */
package app.cart2;

public final class RegularPriceAmount {
    public final double value;

    public RegularPriceAmount(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegularPriceAmount) {
            return Double.compare(this.value, ((RegularPriceAmount) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Mirrors Double.hashCode, which keeps hashes consistent with equals, including for NaN
        // and for -0.0 versus 0.0.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Regular_price(value="), this.value, ")");
    }
}
