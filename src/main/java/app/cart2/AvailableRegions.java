/*
 * Wraps a list of regions as a value whose equality, hash and text all come from that list; the
 * caller's list is kept, not copied, so later edits to it change the result.
 */
package app.cart2;

import java.util.ArrayList;

public final class AvailableRegions {
    public final ArrayList regions;

    public AvailableRegions(ArrayList arrayList) {
        this.regions = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailableRegions) && this.regions.equals(((AvailableRegions) obj).regions);
        }
        return true;
    }

    public final int hashCode() {
        return this.regions.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("CountryFragment(available_regions="), this.regions);
    }
}
