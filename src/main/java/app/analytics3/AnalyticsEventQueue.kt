/*
 * Holds the preferences store, user session and JSON serializer it is built with.
 */
package app.analytics3

import app.di.UserSession
import json.JsonSerializer
import preferences.PreferencesStore

class AnalyticsEventQueue(val preferencesStore: PreferencesStore, val userSession: UserSession, val jsonSerializer: JsonSerializer)
