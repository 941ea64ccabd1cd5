/*
 * Wraps a list of BundleOption2 entries so the whole list acts as one value; equality is element
 * by element in order, and the hash is the list's own hash.
 */
package app.cart2;

import java.util.ArrayList;

public final class OnBundleCartItem {
    public final ArrayList<BundleOption2> bundleOptions;

    public OnBundleCartItem(ArrayList arrayList) {
        this.bundleOptions = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnBundleCartItem) && this.bundleOptions.equals(((OnBundleCartItem) obj).bundleOptions);
        }
        return true;
    }

    public final int hashCode() {
        // An empty list hashes to 1, per the List contract.
        return this.bundleOptions.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("OnBundleCartItem(bundle_options="), this.bundleOptions);
    }
}
