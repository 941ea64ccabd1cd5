/*
 * Holds one double as an immutable value with bit-based equality and hashing, so two instances
 * match exactly when Double.compare calls their values equal.
 */
package app.cart2;

public final class Amount2 {
    public final double value;

    public Amount2(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Amount2) {
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
            return Double.compare(this.value, ((Amount2) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Amount(value="), this.value, ")");
    }
}
