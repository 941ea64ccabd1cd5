/*
 * Immutable store-credit amount compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package customer;

public final class StoreCredit {
    public final double amount;

    public StoreCredit(double amount) {
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreCredit)) {
            return false;
        }
        StoreCredit other = (StoreCredit) obj;
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.amount);
        // Folds the 64 bits into an int and multiplies by 961 (31 squared); doubleToLongBits keeps
        // this consistent with equals.
        return ((int) (bits ^ (bits >>> 32))) * 961;
    }

    public final String toString() {
        return "StoreCredit(amount=" + this.amount + ", expiringSoonAmount=null, expiringSoonDate=null)";
    }
}
