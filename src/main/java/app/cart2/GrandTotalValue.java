/*
 * Wraps one double as a final value type; since no subclass can exist, the instanceof test in
 * equals keeps equality symmetric.
 */
package app.cart2;

public final class GrandTotalValue {
    public final double value;

    public GrandTotalValue(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GrandTotalValue) {
            // NaN equals NaN here, unlike with ==, and 0.0 differs from -0.0, matching
            // Double.equals.
            return Double.compare(this.value, ((GrandTotalValue) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Grand_total(value="), this.value, ")");
    }
}
