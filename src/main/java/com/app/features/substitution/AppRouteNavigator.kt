package com.app.features.substitution

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.app.features.main.MainActivity
import java.lang.ref.WeakReference

/**
 * Navigates in the navigation graph of the app's resumed MainActivity, for a screen that asks
 * Koin for it instead of finding its own NavController. Outside MainActivity it does nothing.
 */
class AppRouteNavigator(application: Application) : Application.ActivityLifecycleCallbacks {

    private var resumed = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private val navController get() = (resumed.get() as? MainActivity)?.navController

    fun navigate(id: Int) {
        navController?.navigate(id)
    }

    fun navigateUp() {
        navController?.navigateUp()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed.get() === activity) resumed = WeakReference(null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
