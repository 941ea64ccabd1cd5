// Stand-in for Lingver (com.github.YarikSOffice:lingver 1.3.0, not served), under the R8 name TheApp
// uses: rd.a_2 = Lingver. Its parts: W2.e_2 (locale store), app.support2.D_2 (update delegate),
// app.support2.Q0_2 and rd.b_2 (callbacks), qd.f_2 and Q.K_2 (their lambdas).
package rd

import W2.e_2
import android.content.Context
import app.support2.D_2
import java.util.Locale

class a_2(@JvmField val b: e_2, @JvmField val e: D_2) {
    // The system locale, followed while the store says so.
    @JvmField
    var a: Locale = Locale.getDefault()

    fun setLocale(context: Context, locale: Locale) {
        b.setFollowingSystemLocale(false)
        a(context, locale)
    }

    // Stores the locale, then applies it.
    fun a(context: Context, locale: Locale) {
        b.n(locale)
        e.a(context, locale)
    }

    companion object c {
        @JvmField
        var d: a_2? = null

        @JvmStatic
        fun getInstance(): a_2 = d!!
    }
}
