/*
 * Immutable wrapper around a list of available cities, compared and hashed by that list alone.
 */
package app.graphql;

import java.util.ArrayList;

public final class Region3 {
    public final ArrayList availableCities;

    public Region3(ArrayList arrayList) {
        this.availableCities = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two regions are equal when their city lists hold equal elements in the same order.
            return (obj instanceof Region3) && this.availableCities.equals(((Region3) obj).availableCities);
        }
        return true;
    }

    public final int hashCode() {
        return this.availableCities.hashCode();
    }

    public final String toString() {
        // The printed label reads Region rather than the class name.
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("Region(available_cities="), this.availableCities);
    }
}
