/*
 * Wraps a Locale so that equals, hashCode and toString all go by its language tag. Two Locale
 * instances with the same tag then act as one map key and share a hash.
 */
package locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            other is LocaleKey -> {
                return when {
                    this === other -> true
                    else -> locale.toLanguageTag() == other.locale.toLanguageTag()
                }
            }

            else -> return false
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
