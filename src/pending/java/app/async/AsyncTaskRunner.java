/*
 * Pairs a GiftCardCommon delegate, which runs on whatever thread calls run, with a kind-0
 * AsyncTaskFuture that sends results to the main thread through a shared Handler. The cancelled
 * flag, which the future reads, stops that delivery.
 */
package app.async;

import app.parcel.GiftCardCommon;

import app.ui.membership.TaskCallable;

import app.support2.PostedRunnable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunner implements Runnable {

    public static Handler mainHandler;
    public final GiftCardCommon delegate;
    public final AsyncTaskFuture future;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile int state = 1;

    public AsyncTaskRunner(GiftCardCommon delegate) {
        this.delegate = delegate;
        this.future = new AsyncTaskFuture(this, new TaskCallable(this, 3));
    }

    public final void postOnMainThread(Object obj) {
        Handler handler;
        // The class lock ensures the lazy static Handler is created only once, even if several
        // runners finish at the same moment.
        synchronized (AsyncTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new PostedRunnable(3, this, obj, false));
    }

    @Override
    public final void run() {
        this.delegate.execute();
    }
}
