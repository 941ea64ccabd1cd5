// Stand-in for Lingver's activity lambda (kind 2: apply the stored locale, reset the title; see rd/a_2.kt).
package qd

import android.app.Activity
import android.content.pm.PackageManager
import rd.a_2

class f_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        val lingver = target as a_2
        lingver.e.a(activity, lingver.b.m())
        try {
            val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            if (info.labelRes != 0) activity.setTitle(info.labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }
}
