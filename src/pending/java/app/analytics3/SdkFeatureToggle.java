/*
 * One class serves many callback roles, and the int kind fixed at construction decides what each
 * role does. d chooses between two ProductPageEpoxyController functions, with kind 0 taking the
 * default one. applyFlag holds the main work: for a true flag it starts the feature module tied to
 * kind and writes the module's static enabled state. Every case except 9 checks the flag first, so
 * false does nothing there. Most cases call CrashGuard.isBlocked before running and pass any
 * Throwable to CrashGuard.handle, so in those cases a failure does not escape applyFlag.
 */
package app.analytics3;

import com.app.features.product.ProductPageEpoxyController;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

import animation.FloatTransform;
import app.analytics.events.DeprecatedEventRegistry;
import app.billing.Filters;
import app.billing.FiltersFallback;
import app.data.model.SpinnerSelectionListener;
import app.instrument.InstrumentSettings;
import app.location.LocationTopics;
import app.navigation.MultiTaskCallback;
import app.receiver.AnimationInfo;
import app.receiver.AppSettings;
import app.receiver.Feature;
import app.receiver.FeatureCallback;
import app.receiver.FeatureManager;
import app.receiver.InternalUtils;
import app.receiver.Logger;
import app.ui.util.GiftCardCommon;
import app.util.CommonHelpers;
import app.util.SettingsLoadListener;
import bridge.BridgeCallback;
import filters.EventBlocklist;
import filters.EventDeduplication;
import filters.ParameterRules;
import filters.ProtectedEvents;
import filters.RedactionRules;
import filters.SensitiveParams;
import filters.SortOptions;
import functions.ErrorHandler;
import app.ui.typeface.CheckoutTypefaceHelper;
import privacy.TriggerRegistrar;
import safety.CrashGuard;
import sandbox.SandboxClient;
import sdk.AnalyticsConfig;
import sdk.AnalyticsDefaults;
import sdk.GraphRequest;
import sdk.HttpMethod;
import sdk.LogCategory;
import settings.MySavedCardsViewModel;
import setup.SetupTask;
import startup.StartupRunnable;
import startup.StartupTasks;

public final class SdkFeatureToggle implements com.airbnb.epoxy.C_2, ErrorHandler, MySavedCardsViewModel, FloatTransform, OnSuccessListener, FeatureCallback {
    /**
     * Selects how d and applyFlag behave. applyFlag handles 7 to 24 by name and sends every other
     * value, including 0 to 6, to its default case.
     */
    public final int kind;

    public SdkFeatureToggle(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(Object obj) {
        // The cast requires obj to be a Throwable or null; any other type throws
        // ClassCastException.
        Throwable e = (Throwable) obj;

        Unit unit = Unit.INSTANCE;
    }

    /**
     * Identity transform: an input of 1.5f returns 1.5f for every kind.
     */
    @Override
    public final float scale(float originalScale) {
        return originalScale;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int d(int enabledValue, int disabledValue, int currentValue) {
        // Kind 0 uses spanSizeDefault. Any other kind, negatives included, uses
        // spanSizeFirstAddCategory36. Both receive the three arguments in the same order.
        switch (this.kind) {
            case 0:
                return ProductPageEpoxyController.spanSizeDefault(enabledValue, disabledValue, currentValue);
            default:
                return ProductPageEpoxyController.spanSizeFirstAddCategory36(enabledValue, disabledValue, currentValue);
        }
    }

    @Override
    public final void applyFlag(boolean enabled) {
        boolean fallback = false;
        switch (this.kind) {
            case 7:
                // Runs only when both the caller's flag and AnalyticsConfig.isEnabled() are true.
                // Each check gets its own MultiTaskCallback (kinds 10, 11 and 12), paired with the
                // crash, error and ANR report features in that order.
                if (enabled && AnalyticsConfig.isEnabled()) {
                    FeatureManager.checkFeature(new MultiTaskCallback(10), Feature.CrashReport);
                    FeatureManager.checkFeature(new MultiTaskCallback(11), Feature.ErrorReport);
                    FeatureManager.checkFeature(new MultiTaskCallback(12), Feature.AnrReport);
                }
                return;
            case 8:
                // Guarded by the CommonHelpers key. Any Throwable from adding the listener or
                // starting the load is reported under that same key.
                if (enabled && !CrashGuard.isBlocked(CommonHelpers.class)) {
                    try {
                        SettingsLoadListener listener = new SettingsLoadListener();
                        // The listener is added before loadAsync is called, so it is already in
                        // AnimationInfo.listeners when the load starts.
                        AnimationInfo.listeners.add(listener);
                        AnimationInfo.loadAsync();
                    } catch (Throwable th) {
                        CrashGuard.handle(th, CommonHelpers.class);
                    }
                }
                return;
            case 9: {
                // Runs whatever the flag is. Reading INSTANCE runs AnalyticsDefaults' static
                // initializer if it has not run yet.
                AnalyticsDefaults defaults = AnalyticsDefaults.INSTANCE;
                return;
            }
            case 10:
                if (enabled && !CrashGuard.isBlocked(StartupTasks.class)) {
                    try {
                        // An Exception from getExecutor or execute is caught by the inner handler
                        // and not reported, and StartupRunnable(0) then does not run. Only
                        // non-Exception Throwables reach CrashGuard.handle.
                        try {
                            AnalyticsDefaults.getExecutor().execute(new StartupRunnable(0));
                        } catch (Exception e) {
                            AnalyticsDefaults defaults = AnalyticsDefaults.INSTANCE;
                        }
                    } catch (Throwable th) {
                        CrashGuard.handle(th, StartupTasks.class);
                    }
                }
                return;
            case 11:
                if (enabled) {
                    // Reading INSTANCE initializes EventBlocklist before the class-level
                    // CrashGuard check. Cases 12, 13, 14, 16, 17, 18, 20, 23, 24 and the default
                    // case open with the same read-then-check order.
                    EventBlocklist blocklist = EventBlocklist.INSTANCE;
                    if (!CrashGuard.isBlocked(EventBlocklist.class)) {
                        try {
                            // The reload is skipped once the blocklist is enabled, so a later true
                            // flag keeps the existing blockedEvents.
                            if (!EventBlocklist.enabled) {
                                EventBlocklist instance = EventBlocklist.INSTANCE;
                                // This inner guard checks the singleton instance rather than the
                                // class, and failures while loading settings are reported against
                                // the instance.
                                if (!CrashGuard.isBlocked(instance)) {
                                    try {
                                        // If getAppSettings returns null, blockedEvents keeps its
                                        // earlier value and only the recomputation of enabled
                                        // below runs.
                                        AppSettings settings = AnimationInfo.getAppSettings(AnalyticsDefaults.getApplicationId(), false);
                                        if (settings != null) {
                                            JSONArray eventFilterJson = settings.eventFilterJson;
                                            boolean blocked = CrashGuard.isBlocked(instance);
                                            HashSet events = null;
                                            if (!blocked) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        // A null result or any Exception while parsing
                                                        // becomes an empty set, so a malformed filter list
                                                        // ends up as no blocked events rather than an abort.
                                                        parsed = InternalUtils.jsonArrayToSet(eventFilterJson);
                                                        if (parsed == null) {
                                                            parsed = new HashSet<>();
                                                        }
                                                    } catch (Exception e) {
                                                        parsed = new HashSet<>();
                                                    }
                                                    events = parsed;
                                                } catch (Throwable th) {
                                                    CrashGuard.handle(th, instance);
                                                }
                                            }
                                            EventBlocklist.blockedEvents = events;
                                        }
                                    } catch (Throwable th) {
                                        CrashGuard.handle(th, instance);
                                    }
                                }
                                // enabled follows the stored set: for example, two blocked names
                                // give true and an empty set gives false.
                                EventBlocklist.enabled = !EventBlocklist.blockedEvents.isEmpty();
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, EventBlocklist.class);
                        }
                    }
                }
                return;
            case 12:
                if (enabled) {
                    Filters billingFilters = Filters.INSTANCE;
                    if (!CrashGuard.isBlocked(Filters.class)) {
                        try {
                            // When instrumentation is off, FiltersFallback.apply runs instead and
                            // started is left as it was.
                            if (!InstrumentSettings.isEnabled()) {
                                FiltersFallback.apply();
                            } else {
                                // started becomes true before start() runs, so it is already true
                                // during start and stays true if start throws.
                                Filters.started.set(true);
                                Filters.start();
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, Filters.class);
                        }
                    }
                }
                return;
            case 13:
                if (enabled) {
                    ParameterRules rules = ParameterRules.INSTANCE;
                    if (!CrashGuard.isBlocked(ParameterRules.class)) {
                        try {
                            // Rules are loaded only while ParameterRules is not yet enabled; after
                            // that, later calls change nothing.
                            if (!ParameterRules.enabled) {
                                ParameterRules instance = ParameterRules.INSTANCE;
                                if (!CrashGuard.isBlocked(instance)) {
                                    try {
                                        AppSettings settings = AnimationInfo.getAppSettings(AnalyticsDefaults.getApplicationId(), false);
                                        if (settings != null) {
                                            // With null settings, the existing eventRules and
                                            // paramRules are kept.
                                            instance.loadRules(settings.restrictiveParams);
                                        }
                                    } catch (Throwable th) {
                                        CrashGuard.handle(th, instance);
                                    }
                                }
                                // Becomes true when either rule collection has an entry and false
                                // when both are empty. For example, 0 event rules and 3 param
                                // rules give true.
                                ParameterRules.enabled = !ParameterRules.eventRules.isEmpty() || !ParameterRules.paramRules.isEmpty() ? true : fallback;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, ParameterRules.class);
                        }
                    }
                }
                return;
            case 14:
                if (enabled) {
                    SortOptions sortOptions = SortOptions.INSTANCE;
                    if (!CrashGuard.isBlocked(SortOptions.class)) {
                        try {
                            // enabled is written before initialize, so it stays true even if
                            // initialize then throws.
                            SortOptions.enabled = true;
                            SortOptions.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, SortOptions.class);
                        }
                    }
                }
                return;
            case 15:
                if (enabled && !CrashGuard.isBlocked(RedactionRules.class)) {
                    try {
                        RedactionRules instance = RedactionRules.INSTANCE;
                        if (!CrashGuard.isBlocked(instance)) {
                            try {
                                AppSettings settings = AnimationInfo.getAppSettings(AnalyticsDefaults.getApplicationId(), false);
                                if (settings != null) {
                                    // Stores redactionConfig exactly as given, null included. Null
                                    // settings leave the previous rules in place.
                                    RedactionRules.rules = settings.redactionConfig;
                                }
                            } catch (Throwable th) {
                                CrashGuard.handle(th, instance);
                            }
                        }
                        // This only ever sets enabled to true; null rules leave it unchanged.
                        if (RedactionRules.rules != null) {
                            RedactionRules.enabled = true;
                        }
                    } catch (Throwable th) {
                        CrashGuard.handle(th, RedactionRules.class);
                    }
                }
                return;
            case 16:
                if (enabled) {
                    SensitiveParams sensitiveParams = SensitiveParams.INSTANCE;
                    if (!CrashGuard.isBlocked(SensitiveParams.class)) {
                        try {
                            SensitiveParams instance = SensitiveParams.INSTANCE;
                            if (!CrashGuard.isBlocked(instance)) {
                                try {
                                    AppSettings settings = AnimationInfo.getAppSettings(AnalyticsDefaults.getApplicationId(), false);
                                    if (settings != null) {
                                        HashSet params = InternalUtils.jsonArrayToSet(settings.sensitiveParamsJson);
                                        // A null parse result keeps the previous params. A
                                        // non-null result replaces them, even when it is empty.
                                        if (params != null) {
                                            SensitiveParams.params = params;
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, instance);
                                }
                            }
                            HashSet currentParams = SensitiveParams.params;
                            // Needs a non-null, non-empty set. As in case 15, enabled is never
                            // switched off here.
                            if (currentParams != null && !currentParams.isEmpty()) {
                                SensitiveParams.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, SensitiveParams.class);
                        }
                    }
                }
                return;
            case 17:
                if (enabled) {
                    EventDeduplication deduplication = EventDeduplication.INSTANCE;
                    if (!CrashGuard.isBlocked(EventDeduplication.class)) {
                        try {
                            // Unlike cases 11 and 13, initialize runs on every true flag. enabled
                            // is then raised only when events is non-empty.
                            EventDeduplication.INSTANCE.initialize();
                            if (!EventDeduplication.events.isEmpty()) {
                                EventDeduplication.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, EventDeduplication.class);
                        }
                    }
                }
                return;
            case 18:
                if (enabled) {
                    ProtectedEvents protectedEvents = ProtectedEvents.INSTANCE;
                    if (!CrashGuard.isBlocked(ProtectedEvents.class)) {
                        try {
                            ProtectedEvents.INSTANCE.initialize();
                            // Unlike case 17, enabled is written both ways: false when events and
                            // params are both empty, and true when either has an entry.
                            if (ProtectedEvents.events.isEmpty() && ProtectedEvents.params.isEmpty()) {
                                ProtectedEvents.enabled = false;
                            } else {
                                ProtectedEvents.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, ProtectedEvents.class);
                        }
                    }
                }
                return;
            case 19:
                if (enabled) {
                    LogCategory category = LogCategory.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        BridgeCallback callback = new BridgeCallback(0);
                        // Builds a GET request for the path appended to the application id, with
                        // BridgeCallback(0) as its callback. getApplicationId() must be non-null
                        // because concat is called on it.
                        GraphRequest request = new GraphRequest(null, AnalyticsDefaults.getApplicationId().concat("/cloudbridge_settings"), null, HttpMethod.GET, callback);
                        CheckoutTypefaceHelper logCompanion = Logger.companion;
                        // The request is logged under APP_EVENTS before executeAsync, so the log
                        // entry exists before any response arrives.
                        CheckoutTypefaceHelper.log(category, "B8.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.executeAsync();
                    } catch (JSONException e) {
                        CheckoutTypefaceHelper logCompanion = Logger.companion;
                        CheckoutTypefaceHelper.log(category, "B8.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                                ExceptionsKt.b(e));
                    }
                }
                return;
            case 20:
                if (enabled) {
                    TriggerRegistrar registrar = TriggerRegistrar.INSTANCE;
                    if (!CrashGuard.isBlocked(TriggerRegistrar.class)) {
                        try {
                            // enabled is set before the client and the URL, so a failure building
                            // SandboxClient leaves enabled true and keeps the earlier client and
                            // triggerUrl.
                            TriggerRegistrar.enabled = true;
                            TriggerRegistrar.client = new SandboxClient(AnalyticsDefaults.getApplicationContext());
                            // The address is built from AnalyticsDefaults.domain at this call, so
                            // later changes to domain do not affect the stored triggerUrl.
                            TriggerRegistrar.triggerUrl = "https://www." + AnalyticsDefaults.domain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable th) {
                            CrashGuard.handle(th, TriggerRegistrar.class);
                        }
                    }
                }
                return;
            case 21:
                if (enabled) {
                    // Neither a CrashGuard check nor a catch wraps this call, so a Throwable from
                    // SetupTask.start propagates to the caller of applyFlag.
                    SetupTask.start();
                }
                return;
            case 22:
                if (enabled) {
                    AtomicBoolean flag = LocationTopics.flag;
                    if (!CrashGuard.isBlocked(LocationTopics.class)) {
                        try {
                            // Sets the shared AtomicBoolean, so any thread that reads
                            // LocationTopics.flag afterwards sees true.
                            LocationTopics.flag.set(true);
                        } catch (Throwable th) {
                            CrashGuard.handle(th, LocationTopics.class);
                        }
                    }
                }
                return;
            case 23:
                if (enabled) {
                    SpinnerSelectionListener selectionListener = SpinnerSelectionListener.INSTANCE;
                    if (!CrashGuard.isBlocked(SpinnerSelectionListener.class)) {
                        try {
                            // As in case 14, the flag is set before initialize runs.
                            SpinnerSelectionListener.enabled = true;
                            SpinnerSelectionListener.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, SpinnerSelectionListener.class);
                        }
                    }
                }
                return;
            case 24:
                if (enabled) {
                    GiftCardCommon giftCardCommon = GiftCardCommon.INSTANCE;
                    if (!CrashGuard.isBlocked(GiftCardCommon.class)) {
                        try {
                            // StartupRunnable(5) runs through InternalUtils.runSafely. Anything
                            // that still escapes is reported under the GiftCardCommon key.
                            InternalUtils.runSafely(new StartupRunnable(5));
                        } catch (Throwable th) {
                            CrashGuard.handle(th, GiftCardCommon.class);
                        }
                    }
                }
                return;
            default:
                // Reached for kinds 0 to 6, above 24 or below 0. Each of these enables
                // DeprecatedEventRegistry and then initializes it, flag first as in case 14.
                if (enabled) {
                    DeprecatedEventRegistry registry = DeprecatedEventRegistry.INSTANCE;
                    if (!CrashGuard.isBlocked(DeprecatedEventRegistry.class)) {
                        try {
                            DeprecatedEventRegistry.enabled = true;
                            DeprecatedEventRegistry.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, DeprecatedEventRegistry.class);
                        }
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast requires obj to be null or a Void; nothing else is done with it.
        Void result = (Void) obj;

        Unit unit = Unit.INSTANCE;
    }

    public SdkFeatureToggle(Function1 function, int kind) {
        this.kind = kind;
    }
}
