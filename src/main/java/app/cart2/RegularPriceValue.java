/*
 * Keeps one double as an immutable value object; the field is final and public, so readers use
 * value directly.
 */
package app.cart2;

public final class RegularPriceValue {
    public final double value;

    public RegularPriceValue(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegularPriceValue) {
            // Double.compare orders -0.0 below 0.0, so those two wrap as different prices, while
            // NaN matches NaN.
            return Double.compare(this.value, ((RegularPriceValue) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Regular_price(value="), this.value, ")");
    }
}
