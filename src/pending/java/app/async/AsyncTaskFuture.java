/*
 * A FutureTask that serves two kinds of owner; the constructor used sets kind. With an
 * AsyncTaskRunner (kind 0) it runs a TaskCallable and, when done, hands the result to the runner
 * to be delivered on the main thread. With a RequestId (kind 1) it runs a Runnable and reports
 * failures to the request service's exception handler, or to the log, before recording them. Each
 * overridden hook falls back to plain FutureTask behavior for the other kind.
 */
package app.async;

import app.ui.membership.TaskCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.measurement.RequestId;

public final class AsyncTaskFuture extends FutureTask {

    public final int kind;
    public final Object owner;

    public AsyncTaskFuture(RequestId requestId, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.kind = 1;
        this.owner = requestId;
    }

    @Override
    public void done() {
        switch (this.kind) {
            case 0:
                AsyncTaskRunner asyncTaskRunner = (AsyncTaskRunner) this.owner;
                try {
                    // done runs only after the task completes, so get does not block here; it
                    // returns the result or throws according to how the task ended.
                    Object obj = get();
                    if (!asyncTaskRunner.cancelled.get()) {
                        asyncTaskRunner.postOnMainThread(obj);
                    }
                    return;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                } catch (ExecutionException e) {
                    // The ExecutionException wrapper is dropped, and the background failure
                    // becomes the cause of this RuntimeException.
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    if (!asyncTaskRunner.cancelled.get()) {
                        // A cancelled future whose runner has not set its cancelled flag still
                        // delivers, with null as the result.
                        asyncTaskRunner.postOnMainThread(null);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", th);
                }
            default:
                super.done();
                return;
        }
    }

    @Override
    public void setException(Throwable th) {
        switch (this.kind) {
            case 1:
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = ((RequestId) this.owner).service.exceptionHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                } else if (Log.isLoggable("GAv4", 6)) {
                    // Priority 6 is Log.ERROR, so this message is written only when that level is
                    // enabled for the tag and no handler is set.
                    Log.e("GAv4", "MeasurementExecutor: job failed with ".concat(String.valueOf(th)));
                }
                // The failure is still recorded on the future, so get throws ExecutionException
                // for callers.
                super.setException(th);
                return;
            default:
                super.setException(th);
                return;
        }
    }

    public AsyncTaskFuture(AsyncTaskRunner asyncTaskRunner, TaskCallable taskCallable) {
        super(taskCallable);
        this.kind = 0;
        this.owner = asyncTaskRunner;
    }
}
