/*
 * Uses the integer type to pick a wrapper class and a constant number for the downstream
 * collector, and the class that source is cast to, then collects source into that wrapper. The
 * wrapper is MappingCollector, ModelMappingCollector or FlowMapper, except for type 25, which
 * combines an array of flows instead. Both fields are set once in the constructor, so an instance
 * takes the same branch on every collect. The caller's continuation is passed on unchanged, and
 * every result comes back as either COROUTINE_SUSPENDED or Unit.INSTANCE.
 */
package app.garvorio;

import android.support.v4.media.session.b_2;

import arrays.ArrayMapper;
import combine.CollectScope;
import app.flow.CombinedFlow;
import app.flow.collect.DispatchFlow;
import app.flow.mapping.ModelMappingCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mappers.FlowMapper;
import app.data.mapper.FlowMapper2;
import app.mapping.MappingCollector;
import app.giftcard.MappingFlow;
import results.ResultFlow;
import retry.RetryPolicy;
import app.flow3.CollectSource;
import streams.SourceFlow;

/**
 * A Flow whose collect behaviour depends on type. Each case wraps the downstream collector and
 * collects the source. The source must be the class that case casts to, or collect throws
 * ClassCastException.
 */
public final class MappedFlowRest implements Flow {
    /**
     * There is no case for 17, so type 17 goes to default like an out-of-range value and needs a
     * MappingFlow source.
     */
    public final int type;
    /**
     * Declared as Object because its class depends on type: a flow class for most types, but a
     * Flow array for type 25.
     */
    public final Object source;

    /**
     * Nothing checks that source matches type. A mismatched pair fails only when collect runs.
     */
    public MappedFlowRest(Object source, int type) {
        // The argument order is source then type, the reverse of the field declarations.
        this.type = type;
        this.source = source;
    }

    /**
     * The caller's continuation goes straight into the chosen source's collect, or into
     * CollectScope for type 25, so this method keeps no state of its own across suspension.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Case numbers and mapper numbers do not line up: type 10 uses MappingCollector 24 and
        // type 11 uses 26. Any type outside 0 to 28, negatives included, falls to default, which
        // expects a MappingFlow.
        switch (type) {
            // Worked example: with type 0, the DispatchFlow emits into the wrapper rather than
            // into collector, so collector sees only what MappingCollector 13 passes on.
            case 0: {
                MappingCollector mapper = new MappingCollector(collector, 13);
                Object r = ((DispatchFlow) source).collect(mapper, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other
                // result means collection has finished, and Unit.INSTANCE is returned in place of the
                // source's value. Every case follows this rule.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Types 1 to 5 all read a MappingFlow and differ only in the MappingCollector number:
            // 14, then 16 to 19, with 15 skipped.
            case 1: {
                MappingCollector mapper = new MappingCollector(collector, 14);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2: {
                MappingCollector mapper = new MappingCollector(collector, 16);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3: {
                MappingCollector mapper = new MappingCollector(collector, 17);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4: {
                MappingCollector mapper = new MappingCollector(collector, 18);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5: {
                MappingCollector mapper = new MappingCollector(collector, 19);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Type 6 is the only case that reads a SourceFlow; the MappingFlow cases resume at
            // type 7 with number 21.
            case 6: {
                MappingCollector mapper = new MappingCollector(collector, 20);
                Object r = ((SourceFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7: {
                MappingCollector mapper = new MappingCollector(collector, 21);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 8: {
                MappingCollector mapper = new MappingCollector(collector, 22);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9: {
                MappingCollector mapper = new MappingCollector(collector, 23);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10: {
                MappingCollector mapper = new MappingCollector(collector, 24);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Number 25 is skipped between types 10 and 11, so the MappingCollector numbers run
            // from 13 to 29 with gaps at 15 and 25.
            case 11: {
                MappingCollector mapper = new MappingCollector(collector, 26);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12: {
                MappingCollector mapper = new MappingCollector(collector, 27);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Types 13 and 14 share a FlowMapper2 source with MappingCollector 28 and 29; types 16
            // and 21 also read FlowMapper2, but wrap with ModelMappingCollector.
            case 13: {
                MappingCollector mapper = new MappingCollector(collector, 28);
                Object r = ((FlowMapper2) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14: {
                MappingCollector mapper = new MappingCollector(collector, 29);
                Object r = ((FlowMapper2) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Types 15, 20 and 28 collect another MappedFlow, so chains nest. The inner flow's own
            // type then picks its step. A MappedFlow whose source leads back to itself would
            // recurse without end.
            case 15: {
                // The ModelMappingCollector cases run from type 15 to 23 and use numbers 14, 15,
                // 17, 21, 23, 24, 26 and 27; type 17 is not among them.
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 14);
                Object r = ((MappedFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16: {
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 15);
                Object r = ((FlowMapper2) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18: {
                // Type 18 uses ModelMappingCollector 17; type 3 uses MappingCollector 17, but
                // these are different wrapper classes, so the shared number does not mean the same
                // step.
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 17);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 19: {
                // Type 19 is the only case that reads a CollectSource.
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 21);
                Object r = ((CollectSource) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 20: {
                // Worked example: if the inner MappedFlow has type 10, the inner source emits into
                // MappingCollector 24, which wraps ModelMappingCollector 23, which wraps
                // collector.
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 23);
                Object r = ((MappedFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 21: {
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 24);
                Object r = ((FlowMapper2) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Types 22 and 23 both read a MappingFlow and differ only in the ModelMappingCollector
            // number, 26 versus 27.
            case 22: {
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 26);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 23: {
                ModelMappingCollector mapper = new ModelMappingCollector(collector, 27);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Only type 24 reads a ResultFlow. Types 24 and 26 to 28, plus default, wrap the
            // collector in FlowMapper rather than a mapping collector.
            case 24: {
                // FlowMapper numbers are 9 here, then 11 to 14 for types 26, 27, 28 and default;
                // 10 is not used in this switch.
                FlowMapper mapper = new FlowMapper(collector, 9);
                Object r = ((ResultFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Type 25 expects a Flow array and combines all of its flows. The same array goes to
            // both CombinedFlow and ArrayMapper. The combined work runs in a CollectScope built
            // from the caller's continuation and its context.
            case 25: {
                // The cast needs an actual Flow array; a single Flow stored in source throws
                // ClassCastException here.
                Flow[] sourceFlowArr = (Flow[]) source;
                // Unlike every other case, collector goes to CombinedFlow unwrapped, with no
                // MappingCollector or FlowMapper in between, and the last argument is null.
                CombinedFlow combined = new CombinedFlow(sourceFlowArr, new ArrayMapper(sourceFlowArr, 12), new RetryPolicy(3, null, 6), collector, null);
                CollectScope scope = new CollectScope(continuation, continuation.getContext());
                // The same scope is passed as both of the first two arguments.
                Object r = b_2.P(scope, scope, combined);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 26: {
                FlowMapper mapper = new FlowMapper(collector, 11);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 27: {
                FlowMapper mapper = new FlowMapper(collector, 12);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 28: {
                // Type 28 nests a MappedFlow like types 15 and 20, but wraps the collector in
                // FlowMapper 13 instead of ModelMappingCollector.
                FlowMapper mapper = new FlowMapper(collector, 13);
                Object r = ((MappedFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            default: {
                // Default uses FlowMapper 14, the highest FlowMapper number in the switch, and
                // expects a MappingFlow like most numbered cases.
                FlowMapper mapper = new FlowMapper(collector, 14);
                Object r = ((MappingFlow) source).collect(mapper, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}
