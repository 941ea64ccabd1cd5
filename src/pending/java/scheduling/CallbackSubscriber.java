/*
 * Bridges a coroutine's outcome to a reactive emitter, picked by kind, and routes failures to
 * CommonUtils.handleException with the coroutine's context. On cancellation it offers the cause to
 * the emitter through tryOnError. If the emitter declines, or throws (that throwable is added as
 * suppressed), the cause goes to the handler. On completion, kind 0 delivers onComplete at most
 * once through an atomic swap to DISPOSED, and other kinds emit the value as an item. Any
 * throwable raised while delivering completion also goes to the handler.
 */
package scheduling;

import app.common2.CommonUtils;

import coroutinecore.BaseCoroutine;

import disposables.DisposableTask;

import disposalhelpers.DisposableUtils;

import emitters.CallbackEmitter;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import reactive.StreamEmitter;

/**
 * Kind 0 completes a {@link CallbackEmitter}; any other kind forwards to a {@link StreamEmitter}.
 */
public final class CallbackSubscriber extends BaseCoroutine {

    public final int kind;
    public final AtomicReference emitter;

    public CallbackSubscriber(CoroutineContext context, AtomicReference emitter, int kind) {
        super(context, false, true);
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onCancelled(boolean handled, Throwable cause) {
        switch (this.kind) {
            case 0:
                try {
                    // A false return means the emitter did not accept the error, so the cause
                    // falls through to the global handler instead of being dropped.
                    if (((CallbackEmitter) this.emitter).tryOnError(cause)) {
                        return;
                    }
                } catch (Throwable th) {
                    // The delivery failure is attached to the original cause so both reach the
                    // handler together.
                    ExceptionsKt.addSuppressed(cause, th);
                }
                CommonUtils.handleException(cause, this.context);
                return;
            default:
                try {
                    if (((StreamEmitter) this.emitter).tryOnError(cause)) {
                        return;
                    }
                } catch (Throwable th) {
                    ExceptionsKt.addSuppressed(cause, th);
                }
                CommonUtils.handleException(cause, this.context);
        }
    }

    @Override
    public void onCompleted(Object value) {
        switch (this.kind) {
            case 0:
                try {
                    CallbackEmitter callbackEmitter = (CallbackEmitter) this.emitter;
                    DisposableUtils disposed = DisposableUtils.DISPOSED;
                    // The get check skips the swap once disposed, and getAndSet lets only one
                    // caller see a non-DISPOSED previous value, so onComplete runs at most once.
                    if (callbackEmitter.get() != disposed) {
                        DisposableTask previous = (DisposableTask) callbackEmitter.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                callbackEmitter.downstream.onComplete();
                            } finally {
                                // Runs even if onComplete throws; a null previous value means no
                                // resource was held.
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    CommonUtils.handleException(th, this.context);
                }
                return;
            default:
                try {
                    ((StreamEmitter) this.emitter).onNext(value);
                } catch (Throwable th) {
                    CommonUtils.handleException(th, this.context);
                }
        }
    }
}
