/*
 * Holds a list of CustomizableOption entries and delegates equals and hashCode to that list, which
 * is kept by reference rather than copied.
 */
package app.cart2;

import java.util.ArrayList;

public final class OnBundleCartItems {
    public final ArrayList<CustomizableOption> bundleOptions;

    public OnBundleCartItems(ArrayList arrayList) {
        this.bundleOptions = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnBundleCartItems) && this.bundleOptions.equals(((OnBundleCartItems) obj).bundleOptions);
        }
        return true;
    }

    public final int hashCode() {
        return this.bundleOptions.hashCode();
    }

    public final String toString() {
        // Prints with the OnBundleCartItem prefix, the same one OnBundleCartItem uses.
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("OnBundleCartItem(bundle_options="), this.bundleOptions);
    }
}
