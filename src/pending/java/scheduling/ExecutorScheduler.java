/*
 * Adapts a ScheduledExecutor into a coroutine dispatcher with delay support. Dispatched blocks go
 * to execute, while timeouts and delayed resumes go to schedule in milliseconds. Two instances are
 * equal exactly when they wrap the same executor object, and hashCode uses that object's identity
 * hash so it agrees with equals.
 */
package scheduling;

import app.dispatch.CallbackDispatcher;

import coroutinecore.BaseDispatcher;
import coroutinecore.DelaySupport;
import coroutinecore.PendingContinuation;
import coroutinecore.TimeoutHandle;

import disposables.DisposableTask;

import executors.ScheduledExecutor;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import tasks.ResumeTask;

public final class ExecutorScheduler extends BaseDispatcher implements DelaySupport {
    public final ScheduledExecutor executor;

    public ExecutorScheduler(ScheduledExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable block) {
        this.executor.execute(block);
    }

    public boolean equals(Object other) {
        if ((other instanceof ExecutorScheduler) && ((ExecutorScheduler) other).executor == this.executor) {
            return true;
        }
        return false;
    }

    @Override
    public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        DisposableTask handle = this.executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        // The returned handle cancels the timeout by disposing the scheduled task.
        return () -> handle.dispose();
    }

    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    public String toString() {
        return this.executor.toString();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, PendingContinuation continuation) {
        // The scheduled task is wrapped in a CallbackDispatcher and registered as the
        // continuation's cancellation handler.
        DisposableTask task = this.executor.schedule(new ResumeTask(5, continuation, this), timeMillis, TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(new CallbackDispatcher(task, 7));
    }
}
