package app.util

import app.analytics.AnalyticsTracker

/** Logs the event [name] through this tracker. */
fun AnalyticsTracker.logEventViaHelper(name: String) = AppUtils.logEventViaHelper(this, name)
