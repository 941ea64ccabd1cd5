/*
 * Holds one regular-price double as a value; two instances are equal exactly when Double.compare
 * returns 0 for their values.
 */
package app.cart2;

public final class RegularPrice {
    public final double value;

    public RegularPrice(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegularPrice) {
            return Double.compare(this.value, ((RegularPrice) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // The unsigned shift followed by XOR mixes the high word into the low: 2.0 has bits
        // 0x4000000000000000 and hashes to 0x40000000.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Regular_price(value="), this.value, ")");
    }
}
