/*
 * Holds the preferences given at construction in a public final field.
 */
package app.cart.sync;

import preferences.Preferences;

public final class SearchIndex {
    public final Preferences preferences;

    public SearchIndex(Preferences preferences) {
        this.preferences = preferences;
    }
}
