/*
 * Adapts a callback to a coroutine flow collector: each emitted value goes to the stored function
 * once the collecting coroutine is confirmed active. The variant fixed at construction only picks
 * the cast applied first. Variant 0 casts to BaseSideEffect and variant 1 to BaseState, so a value
 * of another type throws ClassCastException. Variants 2 and above pass the value unchanged.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import mvi.BaseSideEffect;
import app.result2.BaseState;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionEmitter implements FlowCollector {
    // Selects which collector body this instance runs.
    public final int variant;
    /**
     * Receives every emitted value; its return value is discarded and emit returns Unit in each
     * branch.
     */
    public final Function1 action;

    public ActionEmitter(Function1 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // ensureActive throws CancellationException when the job in the collector's
                    // context is cancelled, so action never sees a value after cancellation.
                    JobKt.ensureActive(continuation.getContext());
                    BaseSideEffect sideEffect = (BaseSideEffect) obj;
                    this.action.invoke(sideEffect);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    JobKt.ensureActive(continuation.getContext());
                    BaseState state = (BaseState) obj;
                    this.action.invoke(state);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    JobKt.ensureActive(continuation.getContext());
                    this.action.invoke(obj);
                    return Unit.INSTANCE;
                }
            default:
                {
                    JobKt.ensureActive(continuation.getContext());
                    this.action.invoke(obj);
                    return Unit.INSTANCE;
                }
        }
    }
}
