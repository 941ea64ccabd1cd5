/*
 * Kotlin no-argument factory where kind picks one of many values to produce: default listeners
 * from Epoxy controllers, shared singletons, Unit, fresh holders, maps and HTTP clients,
 * reflective SQLite methods, service lists and a logger. Nothing is cached here, so each invoke()
 * for a kind that constructs something builds a new object. No kind is rejected; anything
 * unmatched falls to the default branch. Callers must cast the Object result to the type their
 * kind yields.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.app.core.epoxy.EmptyErrorPage;
import com.app.features.size_chart.SizeChartController;
import com.app.features.store_locator.epoxy.StoreLocatorEpoxyController;
import com.app.features.substitution.ProductReplacementEpoxyController;
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager;
import com.dalderel.categories_feat_ui.epoxy.CategoryListingEpoxyController;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import collection.CollectionUtils;
import components.ComponentTarget;
import database.SessionReflection;
import fetch.FetcherServiceTarget;
import fetch.NetworkFetcherFactory;
import holders.StateHolder;
import io.ktor.client.HttpClient;
import http.HttpClientBuilder;
import logbinding.LoggerBinding;
import logfactories.NoOpLoggerFactory;
import loggers.LoggerWrapper;
import logs.AndroidLogLogger;
import logs.DefaultLogger;
import markers.PrimaryMarker;
import markers.SecondaryMarker;
import presets.PresetValue;
import registries.Registry;
import sequence.SequenceUtils;
import strings.StringDefaults;
import values.ValueHolder;

public final class AppInitializer implements Function0 {
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Shared result slot for kinds 1 and 2; it stays null when their reflective lookup fails.
        Method method = null;
        switch (this.kind) {
            case 0:
                return EmptyErrorPage.defaultListener();
            // Reflects on SQLiteDatabase's non-public getThreadSession and makes it accessible;
            // any Throwable, errors included, leaves the result null instead of propagating.
            case 1:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {
                    // not available on this platform; stays null
                }
                return method;
            // Finds beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
            // the return type of the method held by SessionReflection's Lazy. A null method, a
            // null return type or any thrown Throwable yields null.
            case 2:
                try {
                    Method threadSession = (Method) ((Lazy) SessionReflection.getThreadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class<?> sessionClass = threadSession.getReturnType();
                        if (sessionClass != null) {
                            method = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class});
                        }
                    }
                } catch (Throwable e) {
                    // not available on this platform; stays null
                }
                return method;
            case 3:
                return PresetValue.INSTANCE;
            case 4:
                return StringDefaults.INSTANCE;
            // Kinds 5 and 22 both return whatever FortCallBackManager.Factory.create() gives.
            case 5:
                return FortCallBackManager.Factory.create();
            case 6:
                return new StateHolder();
            // Each call wraps a new HttpClient in a new NetworkFetcherFactory, so no client is
            // shared between calls.
            case 7:
                {
                    HttpClient client = new HttpClient();
                    return new NetworkFetcherFactory(client);
                }
            case 8:
                return new ValueHolder();
            case 9:
                // Kinds 9, 13, 14, 19, 20, 21 and 23 all yield Unit.
                return Unit.INSTANCE;
            case 10:
                return SizeChartController.defaultListener();
            case 11:
                return CategoryListingEpoxyController.defaultListener();
            // Unlike kind 7, this client is configured through a fresh HttpClientBuilder and
            // returned bare.
            case 12:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    return new HttpClient(builder);
                }
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            // An iterator over exactly one new FetcherServiceTarget becomes a sequence, passes
            // through SequencesKt.r0 and ends as a read-only list.
            case 15:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new FetcherServiceTarget[]{new FetcherServiceTarget()}).iterator();
                    } catch (Throwable e) {
                        // Failures while building the iterator surface as
                        // ServiceConfigurationError, the error type java.util.ServiceLoader uses,
                        // with the original kept as the cause.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return CollectionUtils.toReadOnlyList(SequencesKt.r0(SequenceUtils.asSequence(iterator)));
                }
            // Same pipeline over an empty ComponentTarget array, so the list this kind yields has
            // no elements.
            case 16:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new ComponentTarget[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return CollectionUtils.toReadOnlyList(SequencesKt.r0(SequenceUtils.asSequence(iterator)));
                }
            case 17:
                return PrimaryMarker.INSTANCE;
            case 18:
                return SecondaryMarker.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return FortCallBackManager.Factory.create();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return StoreLocatorEpoxyController.defaultListener();
            case 25:
                return ProductReplacementEpoxyController.defaultListener();
            case 26:
                return new Registry();
            // Every path returns a LoggerWrapper around defaultLogger, either directly or inside
            // an AndroidLogLogger.
            case 27:
                {
                    DefaultLogger defaultLogger = new DefaultLogger(16);
                    Class logClass;
                    try {
                        // Looked up by name so that a runtime without android.util.Log falls back
                        // to the plain wrapper rather than failing.
                        logClass = Class.forName("android.util.Log");
                    } catch (ClassNotFoundException e) {
                        return new LoggerWrapper(defaultLogger);
                    }
                    // Android's Log is only used when no other logging backend is bound
                    return !(LoggerBinding.get().getFactory() instanceof NoOpLoggerFactory) ? new LoggerWrapper(defaultLogger) : new LoggerWrapper(new AndroidLogLogger(logClass, defaultLogger));
                }
            // Kind 28 and every unmatched kind, negatives included, get a new empty HashMap per
            // call.
            case 28:
                return new HashMap<>();
            default:
                return new HashMap<>();
        }
    }
}
