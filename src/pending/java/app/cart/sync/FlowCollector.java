/*
 * Acts as a Flow that relays an upstream flow to a downstream collector through a
 * ProductsFlowCollector. That collector carries the width, height and locale set at construction,
 * along with a kind. The kind picks the upstream's expected type: DispatchFlow for 0 and 1,
 * MappingFlow for 2, CollectSource for 3, and MappedFlow for any other value. Nothing is collected
 * until collect is called, and each call builds a fresh ProductsFlowCollector.
 */
package app.cart.sync;

import app.garvorio.MappedFlow;

import app.data.mapping.MappingFlow;

import app.flow.collect.DispatchFlow;

import app.flow3.CollectSource;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector implements Flow {
    public final int height;
    public final int kind;
    public final String locale;
    public final int width;
    public final Flow upstream;

    public FlowCollector(Flow flow, int width, int height, String locale, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.width = width;
        this.height = height;
        this.locale = locale;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // Any kind outside 0 to 3 takes the default branch and passes 4 to ProductsFlowCollector.
        // For example, kind 7 behaves exactly like kind 4.
        switch (this.kind) {
            case 0: {
                int width = this.width;
                int height = this.height;
                ProductsFlowCollector collector = new ProductsFlowCollector(flowCollector, width, height, this.locale, 0);
                // The upstream must really be a DispatchFlow for this kind. Otherwise collect
                // throws ClassCastException when it is called, not at construction.
                Object result = ((DispatchFlow) this.upstream).collect(collector, continuation);
                // When the upstream suspends, the COROUTINE_SUSPENDED marker is handed back so the
                // caller's coroutine resumes later. When it finishes at once, Unit is returned as
                // the normal completion value.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                int width = this.width;
                int height = this.height;
                ProductsFlowCollector collector = new ProductsFlowCollector(flowCollector, width, height, this.locale, 1);
                Object result = ((DispatchFlow) this.upstream).collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                int width = this.width;
                int height = this.height;
                ProductsFlowCollector collector = new ProductsFlowCollector(flowCollector, width, height, this.locale, 2);
                // Kind 2 requires a MappingFlow upstream.
                Object result = ((MappingFlow) this.upstream).collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                int width = this.width;
                int height = this.height;
                ProductsFlowCollector collector = new ProductsFlowCollector(flowCollector, width, height, this.locale, 3);
                // Kind 3 requires a CollectSource upstream.
                Object result = ((CollectSource) this.upstream).collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                int width = this.width;
                int height = this.height;
                ProductsFlowCollector collector = new ProductsFlowCollector(flowCollector, width, height, this.locale, 4);
                // The default branch requires a MappedFlow upstream.
                Object result = ((MappedFlow) this.upstream).collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
