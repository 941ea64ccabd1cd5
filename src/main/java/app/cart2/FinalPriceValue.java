/*
 * Holds a single double with value semantics; the class is final, so the instanceof check keeps
 * equals symmetric.
 */
package app.cart2;

public final class FinalPriceValue {
    public final double value;

    public FinalPriceValue(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FinalPriceValue) {
            // Double.compare returns 0 for two NaNs, so a NaN price equals itself and behaves
            // correctly in hash-based collections.
            return Double.compare(this.value, ((FinalPriceValue) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Final_price(value="), this.value, ")");
    }
}
