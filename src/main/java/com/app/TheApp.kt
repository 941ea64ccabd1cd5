/*
 * Android Application subclass that starts Koin, installs a locale setup, tracks foreground state
 * and prepares Firebase, WebView and the push notification channel when the process starts.
 * onCreate drives all of it. It calls startKoin first, which also runs the platform's
 * super.onCreate and sets instance. It then builds the locale objects, registers them for activity
 * and configuration callbacks, and only after that publishes them in rd.a_2.d. Foreground state
 * lives in the companion's inForeground, which the process lifecycle callbacks and
 * setAppInForeground write and isAppInForeground reads.
 */
package com.app

import org.koin.core.error.KoinApplicationAlreadyStartedException

import org.koin.core.context.GlobalContext
import org.koin.core.KoinApplication

import Q.K_2

import W2.e_2

import app.support2.D_2
import app.support2.Q0_2

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.epoxy.Carousel
import com.app.features.push_notifications.AppPushNotificationsService
import com.app.ui.models.NotificationReceiver
import com.google.firebase.FirebaseApp

import app.ui.address.DeleteAddressLazyProvider

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import qd.f_2

import app.map.CallbackDispatcher
import app.ui.helpers.AppUtilities
import app.ui.util.AppUiHelpers
import app.misc.ResourceHolder

class TheApp : Application(), LifecycleObserver, NotificationReceiver {
    /**
     * The value is built on first access under a lock, so concurrent first reads create one
     * instance.
     */
    @JvmField
    val crashReporter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeleteAddressLazyProvider(this, 2))

    /**
     * Runs super.onCreate itself, so onCreate must not call it again. The check and the start run
     * inside a lock on GlobalContext, so two concurrent calls cannot both start Koin; a second
     * call throws KoinApplicationAlreadyStartedException.
     */
    fun startKoin() {
        super.onCreate()
        instance = this@TheApp
        val appDeclaration = CallbackDispatcher(this, 11)
        synchronized(GlobalContext) {
            val koinApplication = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            GlobalContext.startKoin(koinApplication)
            // Declarations are applied only after the application is registered globally, and
            // eager instances are created last, once every declaration is in place.
            appDeclaration.invoke(koinApplication)
            koinApplication.createEagerInstances()
        }
    }

    override fun attachBaseContext(base: Context) {
        var baseContext = base
        // From API 25, a copied configuration with the default locale yields a new context that is
        // passed to super. Older versions change the shared Resources configuration in place and
        // pass base unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val locale = Locale.getDefault()
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            baseContext = baseContext.createConfigurationContext(configuration)
        } else run {
            val appContext: Resources = base.resources
            val locale = Locale.getDefault()
            val configuration: Configuration = appContext.configuration
            configuration.locale = locale
            @Suppress("DEPRECATION")
            appContext.updateConfiguration(configuration, appContext.displayMetrics)
        }
        super.attachBaseContext(baseContext)
    }

    override val isAppInForeground: Boolean
        get() = inForeground

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        inForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        inForeground = false
    }

    override fun onCreate() {
        startKoin()

        rd.a_2.c
        val localeHelper = e_2(this, Locale.getDefault())
        // Rejects a second initialization; d is assigned only further down, after both callbacks
        // are registered.
        if (rd.a_2.d != null) {
            error("Already initialized")
        }
        val localeConstants = rd.a_2(localeHelper, D_2(19))
        registerActivityLifecycleCallbacks(
            Q0_2(
                f_2(localeConstants, 2),
                1
            )
        )
        registerComponentCallbacks(
            rd.b_2(
                K_2(
                    21, localeConstants, this
                )
            )
        )
        // Applies the initial locale: localeConstants.a when the follow_system_locale_key
        // preference is true, otherwise the value from localeHelper.m().
        localeConstants.a(
            this,
            if ((localeHelper.b as SharedPreferences).getBoolean("follow_system_locale_key", false)) {
                localeConstants.a
            } else {
                localeHelper.m()
            }
        )
        rd.a_2.d = localeConstants
        lastInstance = this
        androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseApp.initializeApp(this)

        Carousel.setDefaultGlobalSnapHelperFactory(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Each process other than the main one gets its own WebView data directory suffix,
            // named after the process.
            val processName: String = Application.getProcessName()
            if (packageName != processName) { // The default app process name is equal to the package name
                WebView.setDataDirectorySuffix(processName)
            }
        }

        AppUtilities.errorHandler = ResourceHolder(this, 2)

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_push_notifications_channel_name)
            val descriptionText = getString(R.string.app_push_notifications_channel_description)
            // Notification channels only exist from API 26, hence the guard; the id, name and
            // description all come from string resources.
            val channel = NotificationChannel(getString(R.string.app_push_notifications_channel_id), name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = descriptionText
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Touches AppPushNotificationsService so its static state is initialized.
        AppPushNotificationsService.notificationId

        AppUiHelpers.updateFcmTopicSubscriptions(this)
    }

    /**
     * Writes the same companion flag that onAppStart and onAppStop set, so whichever runs last
     * decides the value.
     */
    override fun setAppInForeground(inForeground: Boolean) {
        Companion.inForeground = inForeground
    }

    companion object {
        @JvmField
        var instance: TheApp? = null

        @JvmField
        var inForeground: Boolean = false

        @JvmField
        var lastInstance: TheApp? = null
    }
}
