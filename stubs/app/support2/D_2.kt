// Stand-in for Lingver's UpdateLocaleDelegate (kind 19; see rd/a_2.kt).
package app.support2

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class D_2(@JvmField val kind: Int) {
    // Applies the locale to the context and to its application context.
    fun a(context: Context, locale: Locale) {
        update(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) update(appContext, locale)
    }

    private fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        if (resources.configuration.locales[0] == locale) return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
