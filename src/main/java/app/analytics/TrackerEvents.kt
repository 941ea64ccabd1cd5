package app.analytics

import app.util.AppUtils

/** Logs the plain event [name] with [tracker]: the screens' name for AppUtils.logEventViaHelper. */
fun logEvent(tracker: AnalyticsTracker, name: String) = AppUtils.logEventViaHelper(tracker, name)
