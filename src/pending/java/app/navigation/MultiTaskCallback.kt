/*
 * Gathers many unrelated single-method callbacks into one class, and the kind fixed at
 * construction decides what each interface method does. Reporting setup runs from onCompleted.
 * Kind 10 installs a chained uncaught-exception handler and uploads stored crash shield reports,
 * kind 11 uploads stored error reports, and any other kind starts ANR report sending and its
 * watchdog. The remaining methods delegate directly to Epoxy span and binding helpers, Firebase
 * version extractors, Crashlytics, Remote Config, FCM or byte serialization. Methods with a single
 * branch ignore the kind.
 */
package app.navigation

import analysis.ExceptionAnalysis
import android.content.Context
import android.util.Log
import app.anr.AnrReportUploader
import app.anr.AnrWatchdog
import com.airbnb.epoxy.C_2
import com.airbnb.epoxy.D_2
import com.airbnb.epoxy.e0_2
import com.airbnb.epoxy.j
import com.airbnb.epoxy.k_2
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetController
import com.app.features.home.HomeEpoxyController
import com.app.features.my_saved_cards.MySavedCardsEpoxyController
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import common.BatchChecks
import crash.CrashHandler
import crashupload.CrashReportSender
import errors.ErrorReport
import features.Feature
import features.FeatureCallback
import features.FeatureFlags
import features.ReportFileFilter
import features.ReportRequestCallback
import features.SdkUtility
import app.rx.Mapper
import graph.GraphRequests
import guard.CrashGuard
import results.ResultCallback
import runners.RunTask
import sdk.RequestBatch
import sdk.RequestBatchTask
import sdk.SdkConfig
import sdk.SdkState
import shield.ShieldReports
import sorting.ReportComparator
import support.SupportUtils
import transforms.ValueTransformer
import work.WorkRecord
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Methods that branch on kind send every unlisted kind to their last branch; for example, d with
 * kind 10 returns the add-card span size.
 */
class MultiTaskCallback(val kind: Int) :
    C_2, Mapper, ResultCallback, FeatureCallback, ValueTransformer, e0_2, LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, RunTask, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?> {

    /**
     * Does nothing when enabled is false. The pending-crash send and the handler install share
     * CrashHandler.lock, so concurrent calls install at most one handler.
     */
    private fun enableCrashShield(enabled: Boolean) {
        if (enabled) {
            synchronized(CrashHandler.lock) {
                if (SdkState.isInitialized()) {
                    CrashReportSender.sendPending()
                }
                if (CrashHandler.instance != null) {
                    Log.w("U8.a", "Already enabled!")
                } else {
                    // The previous default handler is passed into the new one, so the earlier
                    // handler stays reachable; a second call finds instance already set and only
                    // logs a warning.
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashHandler(previousHandler)
                    CrashHandler.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            // Upload needs the CrashShield feature on and the SDK initialized and not restricted;
            // CrashGuard is switched on whenever the feature is on, even if nothing is uploaded.
            if (FeatureFlags.isEnabled(Feature.CrashShield)) {
                ExceptionAnalysis.enabled = true
                if (SdkState.isInitialized() && !SdkUtility.isRestricted()) {
                    val reportDir = SupportUtils.reportsDir()
                    // A missing reports directory, or null from listFiles, yields no files instead
                    // of failing.
                    val files: Array<File> = reportDir?.listFiles(ReportFileFilter(3)) ?: emptyArray()
                    val requests = ArrayList<Any?>()
                    for (file in files) {
                        val report = ShieldReports.load(file)
                        if (report.isValid()) {
                            val json = JSONObject()
                            try {
                                json.put("crash_shield", report.toString())
                                // Each valid report becomes its own POST to the application's
                                // instruments path, with the report text under crash_shield and a
                                // callback that holds that report.
                                requests.add(
                                    GraphRequests.newPostRequest(
                                        null,
                                        String.format("%s/instruments", SdkConfig.applicationId()),
                                        json,
                                        ReportRequestCallback(report, 1)
                                    )
                                )
                            } catch (e: JSONException) {
                                // a report that cannot be serialized is skipped
                            }
                        }
                    }
                    // No batch is built when no report produced a request; otherwise the batch is
                    // checked before it runs on the SDK executor.
                    if (requests.isNotEmpty()) {
                        val batch = RequestBatch(requests)
                        BatchChecks.verify(batch)
                        RequestBatchTask(batch).executeOnExecutor(SdkConfig.executor())
                    }
                }
                CrashGuard.enabled = true
            }
            FeatureFlags.isEnabled(Feature.ThreadCheck)
        }
    }

    /**
     * Kind 16 maps each work record to its info form and returns null for a null list; the other
     * branches each expect one input type and throw ClassCastException for any other.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        return when (kind) {
            16 -> (input as List<WorkRecord>?)?.map { it.toInfo() }
            24 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
            27 -> (input as MessagingClientEventExtension).toByteArray()
            else -> (input as PerfMetric).toByteArray()
        }
    }

    override fun onResult(result: Any?) {
        // The result is only checked to be a Boolean; any other type throws ClassCastException,
        // and nothing else happens.
        result as Boolean
    }

    /**
     * Returns the span size from the helper that kind picks: 0 to 7 go to the home list sections,
     * 14 to saved cards, and any other kind to the add-card helper, with i, i2 and i3 passed
     * through unchanged.
     */
    override fun d(i: Int, i2: Int, i3: Int): Int {
        return when (kind) {
            0 -> HomeEpoxyController.bannerSpanSize(i, i2, i3)
            1 -> HomeEpoxyController.categoriesSpanSize(i, i2, i3)
            2 -> HomeEpoxyController.brandsSpanSize(i, i2, i3)
            3 -> HomeEpoxyController.flashSaleSpanSize(i, i2, i3)
            4 -> HomeEpoxyController.carouselSpanSize(i, i2, i3)
            5 -> HomeEpoxyController.offersSpanSize(i, i2, i3)
            6 -> HomeEpoxyController.productsSpanSize(i, i2, i3)
            7 -> HomeEpoxyController.loadingSpanSize(i, i2, i3)
            14 -> MySavedCardsEpoxyController.cardSpanSize(i, i2, i3)
            else -> MySavedCardsEpoxyController.addCardSpanSize(i, i2, i3)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            10 -> {
                enableCrashShield(enabled)
                return
            }

            11 -> {
                if (enabled) {
                    // Stored error reports are read only when enabled is true and the SDK is
                    // initialized and not restricted.
                    if (SdkState.isInitialized() && !SdkUtility.isRestricted()) {
                        val reportDir = SupportUtils.reportsDir()
                        var index = 0
                        val files: Array<File> =
                            if (reportDir == null) emptyArray() else reportDir.listFiles(ReportFileFilter(4))
                        val reports = ArrayList<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport()
                            val name = file.name
                            report.filename = name
                            val json = SupportUtils.readReport(name)
                            // When the JSON is read, timestamp falls back to 0 and errorMessage to
                            // null, so a file without error_message is dropped while one without
                            // timestamp is kept with 0.
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.errorMessage = json.optString("error_message", null)
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting comes before the cap, so ReportComparator(6) decides which
                        // reports are sent; with 1500 reports, indices 0 to 999 go into the array,
                        // but the callback gets all 1500.
                        reports.sortWith(ReportComparator(6))
                        val jsonArray = JSONArray()
                        // at most 1000 reports are sent in one upload
                        while (index < reports.size && index < 1000) {
                            jsonArray.put(reports[index])
                            index++
                        }
                        SupportUtils.sendReports("error_reports", jsonArray, ReportRequestCallback(reports, 2))
                    }
                }
                return
            }

            else -> {
                if (enabled) {
                    synchronized(AnrReportUploader::class.java) {
                        if (!CrashGuard.isDisabled(AnrReportUploader::class.java)) {
                            try {
                                // The class lock and the getAndSet(true) on the sending flag let
                                // only the first enabled call send reports and schedule the
                                // watchdog; nothing here resets the flag, so later calls do
                                // nothing.
                                if (!AnrReportUploader.sending.getAndSet(true)) {
                                    if (SdkState.isInitialized()) {
                                        AnrReportUploader.sendReports()
                                    }
                                    if (!CrashGuard.isDisabled(AnrWatchdog::class.java)) {
                                        try {
                                            // The check runs at once and then 500 ms after each
                                            // run finishes, because scheduleWithFixedDelay
                                            // measures the gap from the end of a run.
                                            AnrWatchdog.scheduler.scheduleWithFixedDelay(
                                                AnrWatchdog.checkTask,
                                                0L,
                                                500L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (th: Throwable) {
                                            // Scheduling failures are reported against AnrWatchdog
                                            // and sending failures against AnrReportUploader, so
                                            // each goes to CrashGuard with the class it came from.
                                            CrashGuard.handleThrowable(th, AnrWatchdog::class.java)
                                        }
                                    }
                                }
                            } catch (th2: Throwable) {
                                CrashGuard.handleThrowable(th2, AnrReportUploader::class.java)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    override fun extract(context: Context): String {
        // Kinds 19, 20 and 21 each pick their own registrar function; any other kind uses a.
        return when (kind) {
            19 -> FirebaseCommonRegistrar.c(context)
            20 -> FirebaseCommonRegistrar.b(context)
            21 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    override fun f(model: D_2, boundObject: Any?, i: Int) {
        // The casts require the model to be k_2 and the bound object to be j; the index passes
        // through.
        CompareBottomSheetController.bindCarousel(model as k_2, boundObject as j, i)
    }

    override fun onFailure(exception: Exception) {
        // Every failure is passed to FirebaseCrashlytics.a, whatever the kind.
        FirebaseCrashlytics.a(exception)
    }

    /**
     * Does nothing for any kind.
     */
    override fun run() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // The input must be a ConfigContainer, and the task from the Remote Config call becomes
        // the continuation's next task.
        return FirebaseRemoteConfig.c(result as ConfigContainer) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 25 passes the finished task to d, and every other kind passes it to c.
        return when (kind) {
            25 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }
}
