/*
 * Logs event name with this possibly null receiver through AppUtils.logEvent.
 */
package tracking

import app.util.AppUtils

fun Any?.logEvent(name: String) = AppUtils.logEvent(this, name)
