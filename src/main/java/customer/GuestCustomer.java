/*
 * Single shared guest customer. Every GuestCustomer equals every other and hashes to one constant,
 * so equality holds even if another instance is created.
 */
package customer;

import C3.BaseCustomer;

public final class GuestCustomer extends BaseCustomer {
    public static final GuestCustomer instance = new GuestCustomer();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestCustomer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1602141850;
    }

    public final String toString() {
        return "Guest";
    }
}
