// Stand-in for Lingver's PreferenceLocaleStore (see rd/a_2.kt).
package W2

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class e_2(context: Context, private val defaultLocale: Locale) {
    @JvmField
    val b: SharedPreferences = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE)

    // The stored locale, or the default one.
    fun m(): Locale = b.getString("language_key", null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    /**
     * Saves a language tag, where Lingver stores language, country and variant as JSON.
     */
    fun n(locale: Locale) {
        b.edit().putString("language_key", locale.toLanguageTag()).apply()
    }

    fun isFollowingSystemLocale(): Boolean = b.getBoolean("follow_system_locale_key", false)

    fun setFollowingSystemLocale(value: Boolean) {
        b.edit().putBoolean("follow_system_locale_key", value).apply()
    }
}
