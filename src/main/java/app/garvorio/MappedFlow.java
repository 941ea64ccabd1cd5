/*
 * A Flow whose collect wraps the downstream collector in a mapping collector chosen by type, then
 * collects the source through it. Type 2 uses the wallet transfers collector and type 6 the points
 * transactions collector, both over a plain Flow source. Type 17 uses a model mapping collector
 * over a DispatchFlow source, and a source of the wrong kind fails the cast.
 */
package app.garvorio;


import app.flow.collect.DispatchFlow;
import app.flow.mapping.ModelMappingCollector;
import app.giftcard.WalletTransfersCollector;
import app.rewards.transactions.PointsTransactionsCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int type;
    public final Object source;

    public MappedFlow(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (type) {
            case 2: {
                WalletTransfersCollector mapper = new WalletTransfersCollector(collector);
                Object r = ((Flow) source).collect(mapper, continuation);
                // The suspended marker is passed back so the caller can resume later; any other
                // result becomes Unit.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6: {
                PointsTransactionsCollector mapper = new PointsTransactionsCollector(collector);
                Object r = ((Flow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 17: {
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 16);
                Object r = ((DispatchFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
        // Any other type returns at once without collecting the source, so the collector receives
        // no values.
        return Unit.INSTANCE;
    }
}
