/*
 * Implements the measurement API on top of a MeasurementService and its MeasurementHelper, turning
 * each call into a logging, timing, screen or property action on them. Event and bundle calls
 * stamp wall-clock time, while begin/end timing calls use elapsed realtime. Property reads block:
 * they refuse to run on the analytics worker thread or the main thread, queue a task, wait up to
 * 5000 ms for it to fill an AtomicReference, and fall back to an empty result on refusal or
 * timeout. The helper is checked for initialization once, in the constructor.
 */
package app.analytics2;

import app.view.traversal.ConditionalPropertiesTask;

import tasks.UserPropertiesTask;

import app.support2.ActionLogger;
import app.support2.AnalyticsLogContext;
import app.support2.EventInterceptor;
import app.support2.MeasurementHelper;
import app.support2.MeasurementService;
import app.support2.MeasurementUtils;
import app.support2.OnEventListener;
import app.support2.ScreenInfo;
import app.support2.ScreenTrackingState;
import app.support2.TaskQueue;
import app.support2.UserPropertiesRunnable;
import app.support2.UserPropertyEntry;

import android.os.Bundle;
import android.os.SystemClock;

import base.AttributeParser;

import com.google.android.gms.common.internal.Preconditions;

import font.TypefaceResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import v.e_2;

public final class FirebaseAnalyticsImpl extends AnalyticsBridge {

    public final MeasurementService measurement;

    public final MeasurementHelper helper;

    /**
     * A null service or an uninitialized helper is rejected here, at construction, rather than on
     * the first call.
     */
    public FirebaseAnalyticsImpl(MeasurementService measurementService) {
        Preconditions.checkNotNull(measurementService);
        this.measurement = measurementService;
        MeasurementHelper measurementHelper = measurementService.helper;
        MeasurementService.requireInitialized(measurementHelper);
        this.helper = measurementHelper;
    }

    @Override // app.analytics2.AnalyticsBridge
    public final Map userProperties() {
        MeasurementHelper measurementHelper = this.helper;
        measurementHelper.checkInitialized();
        measurementHelper.zzj().verbose.log("Getting user properties (FE)");
        // The empty list is the fallback for both refusal and timeout, so callers get an empty map
        // rather than null.
        List list = Collections.EMPTY_LIST;
        // Waiting on the worker thread would block the very queue that must run the task, and
        // waiting on the main thread would stall the UI, so both are refused with an error log.
        if (measurementHelper.zzl().isWorkerThread()) {
            measurementHelper.zzj().error.log("Cannot get all user properties from analytics worker thread");
        } else if (TypefaceResolver.isMainThread()) {
            measurementHelper.zzj().error.log("Cannot get all user properties from main thread");
        } else {
            AtomicReference atomicReference = new AtomicReference();
            TaskQueue taskQueue = ((MeasurementService) measurementHelper.target).taskQueue;
            MeasurementService.requireQueue(taskQueue);
            // runAndWait waits at most 5000 ms for the runnable to store its list in
            // atomicReference.
            taskQueue.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesRunnable(measurementHelper, atomicReference, 3));
            List list2 = (List) atomicReference.get();
            // A null result means the task did not finish in time; the log records the
            // includeInternal flag as true.
            if (list2 == null) {
                AnalyticsLogContext logContext = measurementHelper.zzj();
                Boolean bool = Boolean.TRUE;
                logContext.error.logValue("Timed out waiting for get user properties, includeInternal", bool);
            } else {
                list = list2;
            }
        }
        e_2 arrayMap = new e_2(list.size());
        for (UserPropertyEntry userPropertyEntry : (List<UserPropertyEntry>) list) {
            Object value = userPropertyEntry.getValue();
            if (value != null) {
                arrayMap.put(userPropertyEntry.name, value);
            }
        }
        return arrayMap;
    }

    @Override // app.support2.MeasurementApi
    public final int zza(String str) {
        // Rejects a null or empty name, then reports the same fixed value of 25 for every name.
        Preconditions.checkNotEmpty(str);
        return 25;
    }

    @Override // app.support2.MeasurementApi
    public final void zzb(String str, String str2, Bundle bundle) {
        MeasurementHelper measurementHelper = this.helper;
        ((MeasurementService) measurementHelper.target).clock.getClass();
        // The event is stamped with the current wall-clock time; this overload passes true, true,
        // whereas the timestamped overload passes true, false.
        measurementHelper.logEvent(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override // app.support2.MeasurementApi
    public final void zzc(String str) {
        MeasurementService measurementService = this.measurement;
        ActionLogger actionLogger = measurementService.getActionLogger();
        measurementService.clock.getClass();
        // Elapsed realtime is monotonic and unaffected by wall-clock changes, so the end time here
        // and the begin time from zzb(String) can be subtracted.
        actionLogger.trackEnd(SystemClock.elapsedRealtime(), str);
    }

    @Override // app.support2.MeasurementApi
    public final long zzf() {
        MeasurementUtils measurementUtils = this.measurement.utils;
        MeasurementService.requireUtils(measurementUtils);
        // The id comes from MeasurementUtils, which must be present or requireUtils stops the
        // call.
        return measurementUtils.generateId();
    }

    @Override // app.support2.MeasurementApi
    public final String zzg() {
        // zzg and zzj both return the value held in the helper's currentId reference.
        return (String) this.helper.currentId.get();
    }

    @Override // app.support2.MeasurementApi
    public final String zzh() {
        MeasurementHelper measurementHelper = this.helper;
        // Returns the tracked screen's name, or null when no current screen is recorded; zzi reads
        // the class from the same state.
        ScreenTrackingState screenTrackingState = ((MeasurementService) measurementHelper.target).screenTracking;
        MeasurementService.requireInitialized(screenTrackingState);
        ScreenInfo screenInfo = screenTrackingState.currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenName;
        }
        return null;
    }

    @Override // app.support2.MeasurementApi
    public final String zzi() {
        MeasurementHelper measurementHelper = this.helper;
        ScreenTrackingState screenTrackingState = ((MeasurementService) measurementHelper.target).screenTracking;
        MeasurementService.requireInitialized(screenTrackingState);
        ScreenInfo screenInfo = screenTrackingState.currentScreen;
        if (screenInfo != null) {
            return screenInfo.screenClass;
        }
        return null;
    }

    @Override // app.support2.MeasurementApi
    public final String zzj() {
        return (String) this.helper.currentId.get();
    }

    @Override // app.support2.MeasurementApi
    public final void zza(Bundle bundle) {
        MeasurementHelper measurementHelper = this.helper;
        ((MeasurementService) measurementHelper.target).clock.getClass();
        // The bundle is applied with the current wall-clock time as its timestamp.
        measurementHelper.applyBundle(bundle, System.currentTimeMillis());
    }

    @Override // app.support2.MeasurementApi
    public final void zzb(String str) {
        MeasurementService measurementService = this.measurement;
        ActionLogger actionLogger = measurementService.getActionLogger();
        measurementService.clock.getClass();
        // Begin timing pairs with zzc, both measured on elapsed realtime.
        actionLogger.trackBegin(SystemClock.elapsedRealtime(), str);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(EventInterceptor interceptor) {
        this.helper.setEventInterceptor(interceptor);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(String str, String str2, Bundle bundle) {
        // Takes the helper from the service again and rechecks initialization before handing the
        // bundle on.
        MeasurementHelper measurementHelper = this.measurement.helper;
        MeasurementService.requireInitialized(measurementHelper);
        measurementHelper.handleBundle(str, str2, bundle);
    }

    @Override // app.support2.MeasurementApi
    public final List zza(String str, String str2) {
        AttributeParser measurementHelper = this.helper;
        // Same thread rules as userProperties: on the worker or main thread an error is logged and
        // a new empty list is returned.
        if (measurementHelper.zzl().isWorkerThread()) {
            measurementHelper.zzj().error.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        if (TypefaceResolver.isMainThread()) {
            measurementHelper.zzj().error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        TaskQueue taskQueue = ((MeasurementService) measurementHelper.target).taskQueue;
        MeasurementService.requireQueue(taskQueue);
        // str and str2 are passed on to the task unchanged, and the wait is again capped at 5000
        // ms.
        taskQueue.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(measurementHelper, atomicReference, str, str2, 3));
        List list = (List) atomicReference.get();
        if (list == null) {
            measurementHelper.zzj().error.logValue("Timed out waiting for get conditional user properties", null);
            return new ArrayList();
        }
        // Raw entries are converted by MeasurementUtils before returning; a timeout returns a
        // fresh empty list instead.
        return MeasurementUtils.convertProperties(list);
    }

    @Override // app.support2.MeasurementApi
    public final Map zza(String str, String str2, boolean z) {
        AttributeParser measurementHelper = this.helper;
        if (measurementHelper.zzl().isWorkerThread()) {
            measurementHelper.zzj().error.log("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        }
        if (TypefaceResolver.isMainThread()) {
            measurementHelper.zzj().error.log("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        }
        AtomicReference atomicReference = new AtomicReference();
        TaskQueue taskQueue = ((MeasurementService) measurementHelper.target).taskQueue;
        MeasurementService.requireQueue(taskQueue);
        taskQueue.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(measurementHelper, atomicReference, str, str2, z, 2));
        List list2 = (List) atomicReference.get();
        if (list2 == null) {
            AnalyticsLogContext logContext = measurementHelper.zzj();
            Boolean boolValueOf = Boolean.valueOf(z);
            logContext.error.logValue("Timed out waiting for handle get user properties, includeInternal", boolValueOf);
            return Collections.EMPTY_MAP;
        }
        // Null-valued entries are dropped just as in userProperties.
        e_2 arrayMap = new e_2(list2.size());
        for (UserPropertyEntry userPropertyEntry : (List<UserPropertyEntry>) list2) {
            Object value = userPropertyEntry.getValue();
            if (value != null) {
                arrayMap.put(userPropertyEntry.name, value);
            }
        }
        return arrayMap;
    }

    @Override // app.support2.MeasurementApi
    public final void zza(String str, String str2, Bundle bundle, long timestamp) {
        // Uses the caller's timestamp instead of the clock, with flags true and false.
        this.helper.logEvent(str, str2, bundle, true, false, timestamp);
    }

    @Override // app.support2.MeasurementApi
    public final void zza(OnEventListener listener) {
        MeasurementHelper measurementHelper = this.helper;
        measurementHelper.checkInitialized();
        // add returns false for a listener already present; it is then kept once and only a
        // warning is logged.
        if (measurementHelper.eventListeners.add(listener)) {
            return;
        }
        measurementHelper.zzj().warning.log("OnEventListener already registered");
    }
}
