/*
 * Keeps shared mutable state naming deprecated analytics events and the deprecated parameters of
 * other events. loadDeprecatedConfig fills it from the app settings' deprecation JSON, and
 * removeDeprecatedEvents then strips deprecated events from a list. Filtering runs only once
 * filterEnabled is true, which nothing here sets.
 */
package app.analytics.events

import app.analytics.AnalyticsDefaults
import app.crash.CrashGuard
import app.receiver.AnimationInfo
import app.receiver.FeedbackFragment
import app.receiver.JsonUtils
import app.util.SortOptions
import org.json.JSONObject

object DeprecatedEventRegistry {
    @JvmField
    var filterEnabled = false

    /**
     * One entry per configured event that is not wholly deprecated; cleared and rebuilt on each
     * load.
     */
    @JvmField
    val deprecatedParams: ArrayList<DeprecatedParam> = ArrayList()

    /**
     * Unlike deprecatedParams, this is never cleared on reload, so names only accumulate.
     */
    @JvmField
    val deprecatedEvents: HashSet<String> = HashSet()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<SortOptions>) {
        if (CrashGuard.isDisabled(DeprecatedEventRegistry::class.java)) {
            return
        }
        try {
            if (!filterEnabled) {
                return
            }
            // Mutates the caller's list in place.
            events.removeIf { event -> deprecatedEvents.contains(event.eventName) }
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, DeprecatedEventRegistry::class.java)
        }
    }

    /**
     * Synchronized so two loads cannot interleave their clear and refill; removeDeprecatedEvents
     * does not take this lock.
     */
    @Synchronized
    fun loadDeprecatedConfig() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            val appInfo: AnimationInfo =
                FeedbackFragment.queryAppSettings(AnalyticsDefaults.getApplicationId(), false) ?: return
            val dedupConfig = appInfo.deprecationConfig
            if (dedupConfig != null && dedupConfig.isNotEmpty()) {
                // Invalid JSON, or an event value that is not an object, throws; the Exception
                // catch ends the load silently and keeps entries already added.
                val dedupConfigJSON = JSONObject(dedupConfig)
                deprecatedParams.clear()
                // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds
                // "a" to deprecatedEvents and a DeprecatedParam for "b" built from ["x"]; without
                // deprecated_param, params stays empty.
                dedupConfigJSON.keys().forEach { event ->
                    val eventData: JSONObject? = dedupConfigJSON.getJSONObject(event)

                    eventData?.let {
                        if (it.optBoolean("is_deprecated_event", false)) {
                            deprecatedEvents.add(event)
                        } else {
                            val deprecatedParamArray = it.optJSONArray("deprecated_param")
                            val deprecatedParam = ArrayList<Any>()
                            val eventDeduplicationParameter = DeprecatedParam()
                            eventDeduplicationParameter.eventName = event
                            eventDeduplicationParameter.params = deprecatedParam
                            if (deprecatedParamArray != null) {
                                eventDeduplicationParameter.params = JsonUtils
                                    .jsonArrayToList(deprecatedParamArray)
                            }
                            deprecatedParams.add(eventDeduplicationParameter)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // A malformed configuration is ignored
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, this)
        }
    }
}
