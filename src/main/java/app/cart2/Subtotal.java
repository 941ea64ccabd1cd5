/*
 * Wraps a single subtotal double; equality, hash and text all come from that one value.
 */
package app.cart2;

public final class Subtotal {
    public final double value;

    public Subtotal(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Subtotal) {
            return Double.compare(this.value, ((Subtotal) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // 0.0 gives hash 0 and -0.0 gives Integer.MIN_VALUE, since only the sign bit differs and
        // it lands in the upper word.
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Subtotal(value="), this.value, ")");
    }
}
