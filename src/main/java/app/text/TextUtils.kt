/*
 * Wraps text in a CaseInsensitiveKey, with no other processing.
 */
package app.text

import app.util.CaseInsensitiveKey

object TextUtils {
    fun toCaseInsensitive(text: String) = CaseInsensitiveKey(text)
}
