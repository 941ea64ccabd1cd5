/*
 * Holds one double as an immutable value; equals and hashCode both derive from its bit pattern, so
 * values that are equal under equals always share a hash.
 */
package app.cart2;

public final class GrandTotalAmount {
    public final double value;

    public GrandTotalAmount(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GrandTotalAmount) {
            return Double.compare(this.value, ((GrandTotalAmount) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        // Prints with the Grand_total prefix, which several other wrapper types also use.
        return text.StringBuilders.appendAndBuild(new StringBuilder("Grand_total(value="), this.value, ")");
    }
}
