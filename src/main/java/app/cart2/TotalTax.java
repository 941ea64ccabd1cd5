/*
 * Wraps a single tax-total double as a final value class whose equals and hashCode agree because
 * both use the same bit pattern.
 */
package app.cart2;

public final class TotalTax {
    public final double value;

    public TotalTax(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TotalTax) {
            return Double.compare(this.value, ((TotalTax) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // 1.5 has bits 0x3FF8000000000000, so its hash is 0x3FF80000.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Total_tax(value="), this.value, ")");
    }
}
