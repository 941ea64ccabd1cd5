/*
 * Removes a key from the preferences store under the name removeString.
 */
package app.auth.referral

import preferences.PreferencesStore

fun PreferencesStore.removeString(key: String) = removeKey(key)
