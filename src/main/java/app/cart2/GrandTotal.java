/*
 * Wraps a single grand-total double as a comparable, hashable value, with equality decided by
 * Double.compare rather than ==.
 */
package app.cart2;

public final class GrandTotal {
    public final double value;

    public GrandTotal(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GrandTotal) {
            return Double.compare(this.value, ((GrandTotal) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds the 64 bits into 32 by XORing the upper half onto the lower: 1.0 has bits
        // 0x3FF0000000000000 and hashes to 0x3FF00000.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Grand_total(value="), this.value, ")");
    }
}
