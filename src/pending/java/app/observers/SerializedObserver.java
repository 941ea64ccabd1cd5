/*
 * Wraps a downstream StreamObserver so that its onNext, onError and onComplete calls never
 * overlap, even when upstream signals arrive from several threads. A caller that finds no delivery
 * in progress claims the emitting flag under this object's lock and calls downstream directly.
 * Callers that arrive in the meantime append to a chunked queue instead. After its direct
 * delivery, an onNext caller runs drainQueue, which keeps taking the queue until it is empty and
 * then gives up the flag. onSubscribe must run first, because dispose and the null-item path both
 * use upstream.
 */
package app.observers;

import app.streams.StreamObserver;

import app.disposables.ClickEvent;

import app.signals.ErrorSignal;
import app.signals.ExceptionUtils;
import app.signals.StreamSignal;

import app.disposal.DisposableUtils;

import app.queues.ChunkedQueue;

import app.ui.helpers.AppUtilities;

public final class SerializedObserver implements StreamObserver, ClickEvent {

    /**
     * Volatile so that it can be read outside the lock as a quick exit. Once it is true, later
     * items are ignored and a late error goes to the unhandled-error hook.
     */
    public volatile boolean done;

    /**
     * Guarded by this object's lock. It is true while one thread owns delivery to downstream, and
     * other callers queue while it is set.
     */
    public boolean emitting;

    public final StreamObserver observer;

    /**
     * Created on first need and set back to null whenever drainQueue takes it. Null means nothing
     * is pending.
     */
    public ChunkedQueue queue;

    public ClickEvent upstream;

    public SerializedObserver(StreamObserver observer) {
        this.observer = observer;
    }

    /**
     * Takes the whole queue under the lock, then delivers outside the lock so that producers can
     * keep appending. Example: thread A is in onNext delivering x when thread B calls onNext(y); B
     * sees emitting and queues y. A then drains, delivers y, loops again, finds the queue null and
     * clears emitting. The flag is cleared only in the same locked step that finds the queue
     * empty, so no queued item is left without an emitter.
     */
    public final void drainQueue() {
        StreamObserver target;
        ChunkedQueue pending;
        while (true) {
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            target = this.observer;
            Object[] chunk = pending.head;
            // Each chunk holds four items; its last slot links to the next chunk.
            while (chunk != null) {
                for (int i = 0; i < 4; i++) {
                    Object object = chunk[i];
                    // A null slot marks the end of the filled slots in this chunk. For example,
                    // with six items the second chunk's slot 2 is null, so the loop moves on to
                    // that chunk's link.
                    if (object == null) {
                        break;
                    } else if (object == StreamSignal.COMPLETE) {
                        target.onComplete();
                        return;
                    } else if (object instanceof ErrorSignal) {
                        target.onError(((ErrorSignal) object).error);
                        return;
                    } else {
                        target.onNext(object);
                    }
                }
                // A null link ends this batch, and the outer loop then checks for items queued
                // while this batch was delivered.
                chunk = (Object[]) chunk[4];
            }
        }
    }

    @Override
    public final void onSubscribe(ClickEvent upstream) {
        // upstream is stored, and downstream is subscribed, only when validate accepts the pair.
        if (DisposableUtils.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            StreamObserver target = this.observer;
            // Downstream receives this wrapper rather than upstream, so its dispose call runs
            // through dispose here and sets done.
            target.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        // done is set before upstream is disposed, so signals that race in are dropped by the
        // quick checks.
        this.done = true;
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        // The quick check runs without the lock, and it is repeated inside because another thread
        // may terminate in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // While another thread is emitting, the completion marker is queued behind the pending
            // items and done stays false here. The emitting thread delivers completion when it
            // reaches the marker.
            if (this.emitting) {
                ChunkedQueue pending = this.queue;
                if (pending == null) {
                    pending = new ChunkedQueue(1);
                    this.queue = pending;
                }
                StreamSignal complete = StreamSignal.COMPLETE;
                pending.add(complete);
                return;
            }
            // With no delivery in progress, this thread claims both termination and the emitter
            // role, then calls downstream outside the lock.
            this.done = true;
            this.emitting = true;
        }
        StreamObserver target = this.observer;
        target.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        boolean z;
        // An error that arrives after termination is handed to the global hook rather than to
        // downstream.
        if (this.done) {
            AppUtilities.onUnhandledError(th);
            return;
        }
        synchronized (this) {
            // z starts as "report as unhandled" and is cleared only when this call wins
            // termination and will deliver directly. If done became true between the quick check
            // and the lock, the error goes to the hook.
            z = true;
            if (!this.done) {
                if (this.emitting) {
                    // Unlike onComplete, done is set at once here, so later signals stop at the
                    // quick checks.
                    this.done = true;
                    ChunkedQueue pending = this.queue;
                    if (pending == null) {
                        pending = new ChunkedQueue(1);
                        this.queue = pending;
                    }
                    // The error takes the first slot so it is delivered before anything queued.
                    ErrorSignal onError = new ErrorSignal(th);
                    pending.head[0] = onError;
                    return;
                }
                this.done = true;
                this.emitting = true;
                z = false;
            }
        }
        if (z) {
            AppUtilities.onUnhandledError(th);
            return;
        }
        StreamObserver target = this.observer;
        target.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // A null item breaks the stream rules, so upstream is disposed and the item becomes an
        // error built from that message.
        if (obj == null) {
            this.upstream.dispose();
            Throwable error = ExceptionUtils.createException("onNext called with a null value.");
            onError(error);
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ChunkedQueue pending = this.queue;
                if (pending == null) {
                    pending = new ChunkedQueue(1);
                    this.queue = pending;
                }
                pending.add(obj);
                return;
            }
            // This thread claims the emitter role and then delivers outside the lock.
            this.emitting = true;
        }
        StreamObserver target = this.observer;
        target.onNext(obj);
        // Delivers whatever other threads queued during the call above, and gives up the emitter
        // role once the queue is empty.
        drainQueue();
    }

}
