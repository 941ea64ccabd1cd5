/*
 * Detects when this app's own process is reported as not responding, and shows a report card for
 * it. checkForAnr asks ActivityManager for processes in an error state and keeps NOT_RESPONDING
 * entries whose uid matches this app. It then serializes the main thread's stack into a JSON array
 * string. A card is shown only when that trace differs from lastTrace and InstrumentUtils finds a
 * Facebook frame in it. lastTrace is the shared state that suppresses repeats.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import app.instrument.RateLimiter
import app.report.BrandCard
import app.safety.CrashGuard
import app.instrument.InstrumentUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrWatchdog {
    @JvmField
    val appUid: Int = android.os.Process.myUid()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastTrace: String = ""

    @JvmField
    val rateLimiter = RateLimiter(10)

    @JvmStatic
    fun checkForAnr(manager: ActivityManager) {
        // Skips all work when CrashGuard reports this class as disabled.
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) {
            return
        }
        try {
            // processesInErrorState can be null when no process is in an error state, which is why
            // the safe call below is used.
            val finalCurrentPkgInErrorInfo = manager.processesInErrorState

            finalCurrentPkgInErrorInfo?.forEach {
                if (it.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) return@forEach
                // The uid check limits reports to processes running under this app's own uid.
                if (it.uid != appUid) return@forEach

                val thread = Looper.getMainLooper().getThread()
                // Serialize the ANR stack trace into a JSONArray string
                val tmpStackTrace = JSONArray();
                for (element: StackTraceElement in thread.stackTrace) {
                    tmpStackTrace.put(element.toString());
                }

                val trace = tmpStackTrace.toString()

                // The same trace seen twice in a row is reported once, but a different trace in
                // between makes it reportable again.
                if (trace != lastTrace && InstrumentUtils.hasFacebookStackFrame(thread)) {
                    lastTrace = trace

                    BrandCard.create(it.shortMsg, trace).show()
                }
            }
        } catch (t: Throwable) {
            // Any throwable, including one thrown while showing the card, is passed to CrashGuard
            // instead of propagating.
            CrashGuard.handleError(t, AnrWatchdog::class.java)
        }
    }

}
