/*
 * Lets core code refer to preferences.PreferencesStore by the name AppPreferences.
 */
package com.app.core.preferences

typealias AppPreferences = preferences.PreferencesStore
