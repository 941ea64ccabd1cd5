/*
 * Creates a state machine: a StateConfigurator fills a MachineBuilder, then the builder's initial
 * state, state definitions and transition listeners are packed into a StateMachine.Graph that the
 * machine is built from.
 */
package com.app.core.states;

import app.features.state.StateConfigurator;

import com.tinder.StateMachine;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import statemachine.Machines;

public abstract class StateBuilderKt {
    public static final StateMachine build() {
        StateConfigurator init = new StateConfigurator(15);
        MachineBuilder builder = new MachineBuilder();
        // Must run first, because the builder stays empty until the configurator fills it.
        init.invoke(builder);

        // The initial state must have been set by the init block.
        Object initialState = builder.initialState;
        // A null initial state stops the build with IllegalArgumentException before any graph is
        // made.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map map = MapsKt.toMap(builder.stateDefinitions);
        List list = CollectionsKt.toList(builder.onTransitionListeners);
        StateMachine.Graph graph = new StateMachine.Graph(initialState, map, list);
        return Machines.StateMachine(graph);
    }
}
