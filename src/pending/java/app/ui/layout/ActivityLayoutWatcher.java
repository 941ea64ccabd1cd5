/*
 * Watches the global layout passes of an activity's view tree and, on each one, runs a
 * LayoutCheckTask on the main thread. The task runs inline when the caller is already on that
 * thread and is otherwise posted through a Handler tied to the main looper. The activity is held
 * weakly, so the watcher does not keep it reachable. Both methods skip work while
 * CrashGuard.isObjectCrashing(this) is true, and they pass any Throwable to
 * CrashGuard.handleThrowable instead of letting it propagate.
 */
package app.ui.layout;

import tasks.LayoutCheckTask;

import safety.CrashGuard;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap LISTENER_REGISTRY = new HashMap<>();
    public final AtomicBoolean attachedFlag;
    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;

    public ActivityLayoutWatcher(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // Bound to the main looper, so posted tasks run on the UI thread whichever thread built
        // the watcher.
        mainHandler = new Handler(Looper.getMainLooper());
        attachedFlag = new AtomicBoolean(false);
    }

    public final void runOnMainThread() {
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            LayoutCheckTask layoutCheck = new LayoutCheckTask(this, 9);
            // Run directly when already on the main thread, otherwise post it there
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                layoutCheck.run();
                return;
            } else {
                mainHandler.post(layoutCheck);
                return;
            }
        } catch (Throwable error) {
            CrashGuard.handleThrowable(error, this);
            return;
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            runOnMainThread();
        } catch (Throwable error) {
            CrashGuard.handleThrowable(error, this);
        }
    }
}
