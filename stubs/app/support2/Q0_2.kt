// Stand-in for Lingver's LingverActivityLifecycleCallbacks (kind 1; see rd/a_2.kt).
package app.support2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class Q0_2(private val callback: (Activity) -> Unit, @JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callback(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
