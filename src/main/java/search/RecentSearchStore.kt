package search

import json.JsonSerializer
import preferences.PreferencesStore

/**
 * The product search's recent searches, newest first, kept as a JSON list of strings under
 * "recent-searches-list". The listing screen writes the list back itself, at most five entries.
 */
class RecentSearchStore(@JvmField val preferences: PreferencesStore) {
    val storage get() = preferences

    /** A new list each call, so callers can reorder it before writing it back; empty when nothing is stored. */
    fun recentSearches(): ArrayList<String> =
        ArrayList(preferences.readString("recent-searches-list")?.let { JsonSerializer.fromJsonList(String::class.java, it) } ?: emptyList())

    fun getRecentSearches() = recentSearches()
    fun getAll() = recentSearches()
}
