/*
 * Hosts the launch screen. It installs the system splash screen, logs an app-open event and starts
 * two collectors on the lifecycle scope, one for the view model's event channel and one for its
 * effect channel. It also reads any pending Firebase dynamic link from the launch intent. On each
 * resume it sends OnStart to the view model and, when an update manager has been assigned, asks
 * Play for update info to start an immediate update if allowed. A failed lookup shows a toast,
 * reports OnFailedToFindUpdate and lets the view model check location and navigate.
 */
package com.app.features.splash

import app.analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.location2.BaseActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.app.features.splash.databinding.ActivitySplashBinding
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import notifications.NotificationHandler
import app.features.reducer.SplashEffectCollector
import app.features.reducer.SplashFailureListener
import app.features.reducer.SplashResultHandler
import tracking.logEvent

class SplashActivity : BaseActivity() {

    /**
     * Koin resolves this on first access, scoped to this activity; the override below exposes it
     * to the base class.
     */
    private val splashViewModel by viewModel<SplashViewModel>()

    override val viewModel: SplashViewModel get() = splashViewModel

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivitySplashBinding.bind(layoutInflater.inflate(R.layout.activity_splash, null, false))

    /**
     * Nothing in this class assigns it, so onResume checks isInitialized before use, while
     * startUpdateFlow reads it directly.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Kept as a Lazy rather than a delegated property, so the imported logEvent extension receives
     * the Lazy itself. The tracker is built with this activity on first access.
     */
    val analytics: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AnalyticsTracker(this)
    }

    /**
     * SYNCHRONIZED mode runs the singleton lookup at most once, even if first access comes from
     * several threads.
     */
    val appSettings: NotificationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NotificationHandler.getInstance(this)
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)
        analytics.logEvent("app_open")
        // Each collector gets its own coroutine because collect suspends while its stream is
        // active, so one coroutine would never reach the second collect.
        lifecycleScope.launch {
            SplashStateCollector(this@SplashActivity).invoke()
        }
        lifecycleScope.launch {
            // The same collector type is built here with 0 and in SplashStateCollector with 1;
            // only that integer differs.
            getViewModel().effectChannel.collect(SplashEffectCollector(this@SplashActivity, 0))
        }
        // Passing this activity to both listeners scopes them to its lifecycle, so Play services
        // drops them when the activity stops. Success may deliver null when the intent carries no
        // link.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? -> SplashResultHandler(this, 1)(pendingDynamicLinkData) }
            .addOnFailureListener(this, SplashFailureListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen before super.onCreate, so the
        // system splash is in place before the base activity sets up its content.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // OnStart is sent on every resume, not just the first, and runs in the view model's own
        // scope rather than the activity's.
        getViewModel().apply { viewModelScope.launch { handleEvent(SplashScreenEvent.OnStart) } }
        // Without this guard, reading the unassigned lateinit would throw
        // UninitializedPropertyAccessException.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo -> startUpdateFlow(appUpdateInfo) }
                .addOnFailureListener { e -> handleUpdateFailure(e) }
        }
    }

    fun handleUpdateFailure(e: Exception) {
        (e as? InstallException)?.errorCode
        // The message always says FAILED and appends the exception's localized message, whatever
        // type of exception arrived.
        analyticsLazy.value.logKeyNonFatalError(Throwable("Update flow failed. Result code: FAILED. ${e.localizedMessage}."))
        showUpdateFailedMessage()
    }

    fun showUpdateFailedMessage() {
        Toast.makeText(this, this.getString(R.string.error_message), Toast.LENGTH_LONG).show()
        // The failure event is reported before the location check, so navigation still follows
        // when no update info could be fetched.
        getViewModel().apply { handleEvent(SplashScreenEvent.OnFailedToFindUpdate) }
        getViewModel().checkLocationAndNavigate()
    }

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?) {
        // Fails fast when the update manager was never set
        appUpdateManager
        // Null info, or an update that does not allow IMMEDIATE, leaves this method doing nothing.
        if (appUpdateInfo != null) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // 8661 is the request code the update flow's result carries back to this activity.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 8661)
            }
        }
    }
}

/**
 * Lets code outside the class, such as SplashStateCollector, reach the view model through the
 * activity.
 */
fun SplashActivity.getViewModel(): SplashViewModel = viewModel
