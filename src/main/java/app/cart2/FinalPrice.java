/*
 * Keeps a single price double as a value object whose equality and hashing rely on its exact bit
 * pattern.
 */
package app.cart2;

public final class FinalPrice {
    public final double value;

    public FinalPrice(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FinalPrice) {
            return Double.compare(this.value, ((FinalPrice) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // For 0.0 the bits are zero and the hash is 0; -0.0 sets only the sign bit, giving
        // Integer.MIN_VALUE, so the two are distinct.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Final_price(value="), this.value, ")");
    }
}
