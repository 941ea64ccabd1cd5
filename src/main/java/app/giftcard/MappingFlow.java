/*
 * Adapts an upstream flow for collection by wrapping the downstream collector in a
 * SwitchingCollector that carries a stored page number and a mode.
 */
package app.giftcard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.garvorio.MappedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow5.WrappedFlow;

public final class MappingFlow implements Flow {
    // 0 collects the source as a MappedFlow, any other value as a WrappedFlow
    public final int kind;
    public final Flow source;
    public final int value;

    /**
     * Argument order differs from field order: the second argument becomes value and the third
     * becomes kind.
     */
    public MappingFlow(Flow source, int pageNumber, int mapType) {
        this.kind = mapType;
        this.source = source;
        this.value = pageNumber;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                // The SwitchingCollector gets mode 0 on the MappedFlow path and mode 1 on the
                // WrappedFlow path, along with the stored page number.
                SwitchingCollector paginationCollector = new SwitchingCollector(value, 0, collector);
                Object result = ((MappedFlow) source).collect(paginationCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                SwitchingCollector exchangeCollector = new SwitchingCollector(value, 1, collector);
                Object exchangeResult = ((WrappedFlow) source).collect(exchangeCollector, continuation);
                return exchangeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? exchangeResult : Unit.INSTANCE;
        }
    }
}
