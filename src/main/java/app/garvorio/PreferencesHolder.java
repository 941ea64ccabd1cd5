/*
 * Wraps the PreferencesStore given at construction in a public final field for other code to read.
 */
package app.garvorio;

import app.di.UserSession;
import json.JsonSerializer;
import preferences.PreferencesStore;

public final class PreferencesHolder {

    public final PreferencesStore preferences;

    public PreferencesHolder(PreferencesStore preferences, UserSession session, JsonSerializer serializer) {
        this.preferences = preferences;
    }
}
