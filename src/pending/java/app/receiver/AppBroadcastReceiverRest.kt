/*
 * Handles several unrelated broadcasts in one receiver class. The mode given at construction
 * decides both what onReceive does and what type the target is cast to. Mode 0 forwards in-app
 * analytics broadcasts to an event logger. Modes 1 and 3 delegate to the target, mode 2 reports
 * measurement trigger broadcasts to a MeasurementService, and mode 4 watches battery changes. Mode
 * 0 also unregisters itself from LocalBroadcastManager in finalize and routes its errors to
 * CrashGuard instead of letting them propagate.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsConfig
import app.battery.BatteryStateRunnable
import app.crash.CrashGuard
import app.device.HandlerHolder
import app.refresh.RefreshTrigger
import app.support2.FeatureFlags
import app.support2.MeasurementService
import app.tasks.TaskRunnable
import app.util.EventLogger
import com.google.android.gms.internal.measurement.zzpn
import constraints.IntentHandler

class AppBroadcastReceiverRest(
    val target: Any?,
    val mode: Int
) : BroadcastReceiver() {

    /**
     * A MeasurementService always gets mode 2, the branch that casts the target back to that type.
     */
    constructor(analytics: MeasurementService) : this(analytics, 2)

    /**
     * The application context is stored rather than the given one, and mode 0 uses it both to log
     * events and to unregister in finalize.
     */
    constructor(context: Context) : this(context.applicationContext, 0)

    companion object {
        var instance: AppBroadcastReceiverRest? = null

        // Returns null while CrashGuard marks this class as crashing, and reports any throwable to
        // CrashGuard instead of throwing it.
        fun getInstance2(): AppBroadcastReceiverRest? {
            if (CrashGuard.isCrashing(AppBroadcastReceiverRest::class.java)) return null
            return try {
                instance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(th, AppBroadcastReceiverRest::class.java)
                null
            }
        }
    }

    protected fun finalize() {
        when (mode) {
            // Only mode 0 holds a Context target, and it unregisters this receiver from that
            // context's LocalBroadcastManager. Failures go to CrashGuard because the runtime
            // ignores exceptions thrown from finalize.
            0 -> if (!CrashGuard.isCrashing(this)) {
                try {
                    if (!CrashGuard.isCrashing(this)) {
                        try {
                            LocalBroadcastManager.getInstance(target as Context).unregisterReceiver(this)
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(th, this)
                        }
                    }
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(th, this)
                }
            }
            // Object.finalize has nothing to release
            else -> Unit
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Modes outside 0 to 4 throw IllegalArgumentException.
        when (mode) {
            0 -> {
                if (CrashGuard.isCrashing(this)) {
                    return
                }
                try {
                    val logger = EventLogger(context, null)
                    // Event names get a bf_ prefix; when the extra is absent, string concatenation
                    // yields bf_null.
                    val eventName = "bf_" + intent?.getStringExtra("event_name")
                    val eventArgs = intent?.getBundleExtra("event_args")
                    val faceBookBundle = Bundle()
                    if (eventArgs != null) {
                        for (key in eventArgs.keySet() ?: emptySet<String>()) {
                            // Keys are cleaned in three passes: any character other than a letter,
                            // digit, space, underscore or dash becomes a dash, then leading and
                            // trailing spaces and dashes are dropped. For example, ' a.b! '
                            // becomes ' a-b- ' and then 'a-b'.
                            var filteredKey = key.replace(Regex("[^0-9a-zA-Z _-]"), "-")
                            filteredKey = filteredKey.replace(Regex("^[ -]*"), "")
                            filteredKey = filteredKey.replace(Regex("[ -]*$"), "")
                            // Each value is cast to String; a value of another type throws, the
                            // catch below passes it to CrashGuard, and no event is logged.
                            faceBookBundle.putString(filteredKey, eventArgs.get(key) as String?)
                        }
                    }
                    if (AnalyticsConfig.isLoggingEnabled()) {
                        logger.logEvent(eventName, faceBookBundle)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(th, this)
                }
                return
            }
            // Modes 1 and 3 only delegate, so the target must be an IntentHandler or a
            // RefreshTrigger respectively, or the cast throws.
            1 -> {
                (target as IntentHandler).handleIntent(intent)
                return
            }
            2 -> {
                val service = target as MeasurementService
                // A null intent, a null action and an unknown action are only logged.
                // checkInitialized runs before each logger or queue is used.
                if (intent == null) {
                    val logContext = service.logContext
                    MeasurementService.checkInitialized(logContext)
                    logContext.logger.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    when (action) {
                        null -> {
                            val logContext = service.logContext
                            MeasurementService.checkInitialized(logContext)
                            logContext.logger.log("App receiver called with null action")
                        }
                        "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                            // Triggers are handled only when zzpn.zza() is true and the
                            // TRIGGERS_ENABLED flag is on. The work is queued on the service's
                            // task queue with the service as owner, rather than run on the
                            // receiver thread.
                            if (zzpn.zza() && service.settings.isEnabled(null, FeatureFlags.TRIGGERS_ENABLED)) {
                                val logContext = service.logContext
                                MeasurementService.checkInitialized(logContext)
                                logContext.infoLogger.log("App receiver notified triggers are available")
                                val taskQueue = service.taskQueue
                                MeasurementService.checkInitialized(taskQueue)
                                taskQueue.enqueue(TaskRunnable(10).apply { owner = service })
                            }
                        }
                        else -> {
                            val logContext = service.logContext
                            MeasurementService.checkInitialized(logContext)
                            logContext.logger.log("App receiver called with unknown action")
                        }
                    }
                }
                return
            }
            3 -> {
                (target as RefreshTrigger).refresh()
                return
            }
            4 -> {
                // intent!! throws if a null intent reaches mode 4.
                if (intent!!.action == "android.intent.action.BATTERY_CHANGED") {
                    // The plugged extra is 0 on battery and positive for a power source, with -1
                    // as the default when missing. Both 0 and a missing extra therefore count as
                    // unplugged, while AC power reports 1 and gives false. The result is posted to
                    // the holder's Handler, so it runs on that handler's thread.
                    val isUnplugged = intent.getIntExtra("plugged", -1) <= 0
                    ((target as HandlerHolder).handler as Handler).post(BatteryStateRunnable(2, this, isUnplugged))
                }
                return
            }
            else -> throw IllegalArgumentException()
        }
    }
}
