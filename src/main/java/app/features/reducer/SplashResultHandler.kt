/*
 * Success callback for the splash screen's asynchronous lookups, where kind chooses how the result
 * is read. Kinds 0 and 2 receive an AppUpdateInfo, and kind 1 receives a PendingDynamicLinkData
 * that may be null. Kind 0 starts the update flow only for availability code 3. Kind 2 decides
 * between starting an immediate update and telling the user that none was found. Kind 1 records
 * the deep link, handles QR referral links and then starts loading.
 */
package app.features.reducer

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker as FirebaseAnalyticsTracker
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import app.util.AppUtils
import com.app.features.splash.SplashActivity
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf

class SplashResultHandler(
    private val activity: SplashActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = activity
                val info = value as AppUpdateInfo
                // Availability code 3: hand the info back to the update flow.
                if (info.updateAvailability() == 3) {
                    activity.startUpdateFlow(info)
                }
            }
            1 -> {
                val activity = activity
                val health = value as PendingDynamicLinkData?
                // Without a link this is null, and parses as the text "null": no query, no QR scan.
                val deeplink: Uri? = health?.link ?: activity.intent.data
                activity.viewModel.remoteConfig.deepLink = deeplink
                val theUri: Uri = Uri.parse(deeplink.toString())
                val type = theUri.getQueryParameter("t")
                // For example, a link ending in ?t=qr&cashier=ab stores ab as
                // cashier_referral_token and logs QR_cashier_scan with Code ab. A missing cashier
                // parameter stores and logs an empty string.
                if (type == "qr") {
                    val cashierID = theUri.getQueryParameter("cashier") ?: ""
                    val splashScreenViewModel = activity.viewModel

                    splashScreenViewModel.preferences.putString2("cashier_referral_token", cashierID)

                    val scannedBundle = bundleOf(
                        Pair("Code", cashierID),
                    )

                    (splashScreenViewModel.logger as FirebaseAnalyticsTracker).analytics.logEvent(
                        "QR_cashier_scan",
                        scannedBundle,
                    )
                }
                val splashScreenViewModel = activity.viewModel
                // Loading starts for every link outcome, QR or not, so the view model runs
                // SplashLoadTask once this callback fires.
                splashScreenViewModel.viewModelScope.launch(block = SplashLoadTask(splashScreenViewModel, null))
            }
            else -> {
                val activity = activity
                val info = value as AppUpdateInfo
                // Availability code 2: an update is offered on the store.
                if (info.updateAvailability() == 2) {
                    // Only an immediate update is started, and returning skips the no-update
                    // check. Code 2 without immediate permission falls through, and since it is
                    // not code 1, nothing else happens.
                    if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        AppUtils.logEvent(activity.analytics.value, "force_update_detected_playstore")
                        activity.startUpdateFlow(info)
                        return
                    }
                }
                // Availability code 1: the store reports no update.
                val noUpdateFound = info.updateAvailability() == 1

                if (noUpdateFound) {
                    activity.analyticsLazy.value.log(
                        "SplashActivity",
                        "No update was found on Play Store, although the minimum version set from dashboard indicates there is an update.",
                    )
                    activity.showUpdateFailedMessage()
                }
            }
        }
    }
}
