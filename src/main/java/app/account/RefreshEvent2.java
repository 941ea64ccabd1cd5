/*
 * An AccountEvent with no state whose instances all compare equal; hashCode returns a fixed
 * constant and toString returns "OnRefresh".
 */
package app.account;

public final class RefreshEvent2 extends AccountEvent {
    public static final RefreshEvent2 INSTANCE = new RefreshEvent2();

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same object or any other RefreshEvent2, and false otherwise, null
        // included.
        if (this != obj) {
            if (!(obj instanceof RefreshEvent2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1745556351;
    }

    @Override
    public final String toString() {
        return "OnRefresh";
    }
}
