/*
 * Reacts to values from the splash view model by showing toasts, launching screens and starting
 * Play Store update checks on the SplashActivity. The kind passed in picks the branch: 0 reads
 * each value as a SplashScreenSideEffect, and any other kind reads it as a SplashScreenState. The
 * navigation branches read the launch intent's extras to decide whether the main screen opens with
 * a push notification. They finish the activity after launching. The force-update branch hands the
 * asynchronous update lookup to SplashResultHandler and SplashFailureListener, both with kind 2.
 */
package app.features.reducer

import android.content.Intent
import android.widget.Toast
import notifications.NotificationHandler as MainNavigator
import app.navigation.MainScreenLauncher
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.util.AppUtils
import com.app.R
import com.app.features.splash.SplashActivity
import com.app.features.splash.SplashScreenSideEffect
import com.app.features.splash.SplashScreenState
import com.app.features.tutorial.TutorialActivity
import com.app.ui.models.AppPushNotification
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal class SplashEffectCollector(
    private val activity: SplashActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val activity = activity
                // A value of another type throws ClassCastException, and side effects other than
                // these three are ignored.
                val it = value as SplashScreenSideEffect
                if (it is SplashScreenSideEffect.ShowError) {
                    Toast.makeText(activity, activity.getString(R.string.error_occurred), Toast.LENGTH_LONG).show()
                } else if (it is SplashScreenSideEffect.ShowSessionExpiredMessage) {
                    Toast.makeText(activity, activity.getString(R.string.please_login_continue), Toast.LENGTH_LONG).show()
                } else if (it is SplashScreenSideEffect.FailedToUpdateError) {
                    activity.showUpdateFailedMessage()
                }
            }
            else -> {
                val activity = activity
                // Throws CancellationException if the collecting coroutine was cancelled, so no
                // screen is launched or finished afterwards.
                coroutineContext.ensureActive()
                val it = value as SplashScreenState
                // States are compared by equality, so only these exact values act, and any other
                // state, such as Loading, is ignored.
                if (it == SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen) {
                    // A notification tap is recognised by the fromNotifications extra being true,
                    // and the bundle is then read again for the parcelable offer.
                    if (activity.intent?.extras != null && activity.intent.extras?.getBoolean("fromNotifications") == true) {
                        val push = activity.intent.extras!!.getParcelable<AppPushNotification>("offer")
                        if (push != null) {
                            (activity.getAppSettings() as MainNavigator).openMainWithNotification(activity, push)
                            activity.finish()
                        }
                    } else {
                        val navigator = activity.getAppSettings() as MainNavigator
                        // Without fromNotifications, a push can still arrive as plain extras. A
                        // non-null type becomes a push notification with the optional url_key; for
                        // example, type set and url_key missing gives a notification with a null
                        // key.
                        val type = activity.intent?.extras?.getString("type")
                        val urlKey = activity.intent?.extras?.getString("url_key")
                        if (type != null) {
                            val pushNotification = AppPushNotification(
                                AppPushNotification.mapType(type),
                                urlKey,
                            )
                            navigator.openMainWithNotification(
                                activity,
                                pushNotification
                            )
                        } else {
                            // No type extra means a plain start into the main screen without any
                            // notification.
                            MainScreenLauncher.open(activity, null)
                        }
                        activity.finish()
                    }
                } else if (it == SplashScreenState.LoadingSucceededAndShouldNavigateToTutorialScreen) {
                    // Reads the same extras and makes the same launches as the main-screen branch
                    // above.
                    if (activity.intent?.extras != null && activity.intent.extras?.getBoolean("fromNotifications") == true) {
                        val push = activity.intent.extras!!.getParcelable<AppPushNotification>("offer")
                        if (push != null) {
                            (activity.getAppSettings() as MainNavigator).openMainWithNotification(activity, push)
                            activity.finish()
                        }
                    } else {
                        val navigator = activity.getAppSettings() as MainNavigator
                        val type = activity.intent?.extras?.getString("type")
                        val urlKey = activity.intent?.extras?.getString("url_key")
                        if (type != null) {
                            val pushNotification = AppPushNotification(
                                AppPushNotification.mapType(type),
                                urlKey,
                            )
                            navigator.openMainWithNotification(
                                activity,
                                pushNotification
                            )
                        } else {
                            MainScreenLauncher.open(activity, null)
                        }
                        activity.finish()
                    }
                } else if (it == SplashScreenState.LoadingSucceededAndShouldNavigateToAddAddressScreen) {
                    (activity.getAppSettings() as MainNavigator).openMapsScreen(activity)
                    // The maps screen opens regardless of the intent extras, and the splash is
                    // finished right after.
                    activity.finish()
                } else if (it == SplashScreenState.ShouldForceUpdate) {
                    val a = activity
                    val applicationContext = a.applicationContext
                    // The manager is kept in the activity's appUpdateManager field. Its
                    // appUpdateInfo task reports back asynchronously: success goes to
                    // SplashResultHandler kind 2, which starts the update or shows the failure
                    // message, and failure goes to SplashFailureListener kind 2, which calls
                    // handleUpdateFailure.
                    a.appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
                    val onUpdateInfo = SplashResultHandler(a, 2)
                    a.appUpdateManager.appUpdateInfo
                        .addOnSuccessListener(OnSuccessListener<Any?>(onUpdateInfo))
                        .addOnFailureListener(SplashFailureListener(a, 2))
                } else if (it == SplashScreenState.NavigateToOnBoardingScreen) {
                    with(activity) {
                        AppUtils.logEvent(activity.analytics.value, "open_first")
                        startActivity(Intent(activity, TutorialActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}

/**
 * Returns the activity's appSettings, which callers cast to MainNavigator; the cast throws
 * ClassCastException if the object is not of that type.
 */
internal fun SplashActivity.getAppSettings() = appSettings
