// Stand-in for Lingver's configuration lambda (kind 21: follow a system locale change; see rd/a_2.kt).
package Q

import android.content.Context
import android.content.res.Configuration
import rd.a_2

class K_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val context: Any?) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        val lingver = target as a_2
        lingver.a = configuration.locales[0]
        if (lingver.b.isFollowingSystemLocale()) {
            lingver.a(context as Context, lingver.a)
        } else {
            lingver.e.a(context as Context, lingver.b.m())
        }
    }
}
