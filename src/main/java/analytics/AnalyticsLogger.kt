package analytics

import app.util.AppUtils

/** Logs a named analytics event. */
object AnalyticsLogger {
    fun logEvent(tracker: Any?, name: String) = AppUtils.logEvent(tracker, name)
}
