/*
 * Holds one shipping-total double as a value compared with Double.compare, so NaN equals NaN and
 * -0.0 does not equal 0.0.
 */
package app.cart2;

public final class TotalShipping {
    public final double value;

    public TotalShipping(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TotalShipping) {
            return Double.compare(this.value, ((TotalShipping) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Casting to int keeps only the low 32 bits, which after the XOR hold both halves of the
        // double's bit pattern.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Total_shipping(value="), this.value, ")");
    }
}
