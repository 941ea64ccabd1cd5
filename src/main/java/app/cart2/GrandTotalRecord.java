/*
 * Stores a single double and compares it bit-exactly, so records built from 0.1 + 0.2 and from 0.3
 * are not equal.
 */
package app.cart2;

public final class GrandTotalRecord {
    public final double value;

    public GrandTotalRecord(double d) {
        this.value = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GrandTotalRecord) {
            return Double.compare(this.value, ((GrandTotalRecord) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // The same as Double.hashCode of the value: -0.0 hashes to Integer.MIN_VALUE while 0.0
        // hashes to 0.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return text.StringBuilders.appendAndBuild(new StringBuilder("Grand_total(value="), this.value, ")");
    }
}
