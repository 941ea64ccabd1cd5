/*
 * Process-wide singleton that wraps Context.bindService and unbindService and records tracked
 * connections in a concurrent map. Binding refuses a target package that is in the stopped state,
 * and it uses the executor-taking bindService only on API 29 or later with a non-null executor.
 * Connections of type T_2 skip tracking entirely. For all others, a map entry is added before
 * binding and dropped if binding fails or throws, and unbinding removes it. Unbind errors of the
 * three caught kinds are swallowed.
 */
package app.connection;

import app.wrappers.PackageManagerWrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.K_2;
import com.google.android.gms.common.internal.T_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Guards creation of the singleton so only one thread constructs it.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed tracker.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to itself, letting unbindService tell tracked connections from
     * others.
     */
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        K_2.j(connectionTracker);
        return connectionTracker;
    }

    /**
     * The str argument appears only in the duplicate-binding warning; the flags go unchanged to
     * bindService.
     */
    public final boolean bindServiceWithExecutor(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package is not installed, NameNotFoundException is swallowed and binding is
            // still attempted.
            try {
                // Refuse to bind into a package that is in the stopped state
                if ((PackageManagerWrapper.of(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // T_2 connections bypass the map and fall through to the direct bind below.
        if (!(serviceConnection instanceof T_2)) {
            ConcurrentHashMap concurrentHashMap = this.connectionMap;
            // putIfAbsent returns the existing entry; a warning is logged only when an equal but
            // distinct connection is already registered, and binding still proceeds.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            int sdkInt = Build.VERSION.SDK_INT;
            Executor bindExecutor = null;
            if (sdkInt >= 29) {
                if (executor != null) {
                    bindExecutor = executor;
                }
            }
            // Below API 29 or without an executor, the three-argument bindService is used and any
            // executor is ignored.
            if (sdkInt < 29 || bindExecutor == null) {
                try {
                    // On a false result or an exception, the entry is removed again, so the map
                    // keeps only connections whose bind call succeeded.
                    boolean bound = context.bindService(intent, serviceConnection, i);
                    if (bound) {
                        return bound;
                    }
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return bound;
                } catch (Throwable th) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    throw th;
                }
            } else {
                try {
                    boolean bound = context.bindService(intent, i, executor, serviceConnection);
                    if (bound) {
                        return bound;
                    }
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    return bound;
                } catch (Throwable th) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                    throw th;
                }
            }
        }
        // Same API and executor choice as above, with no map bookkeeping.
        int sdkInt = Build.VERSION.SDK_INT;
        Executor bindExecutor = null;
        if (sdkInt >= 29) {
            if (executor != null) {
                bindExecutor = executor;
            }
        }
        if (sdkInt < 29 || bindExecutor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }

    /**
     * Uses the context's class name as the label and no executor, so it always takes the
     * three-argument bindService path.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceWithExecutor(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    /**
     * Tracked connections are unbound using the stored map value; untracked ones are passed to
     * unbindService directly.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof T_2) && this.connectionMap.containsKey(serviceConnection)) {
            // The finally block removes the entry even when unbinding throws one of the swallowed
            // exceptions, so a failed unbind still stops tracking.
            try {
                context.unbindService((ServiceConnection) this.connectionMap.get(serviceConnection));
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            } finally {
                this.connectionMap.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }
}
