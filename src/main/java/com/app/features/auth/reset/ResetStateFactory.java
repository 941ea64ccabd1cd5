/*
 * Builds a StateMachine from a MachineBuilder. A StartupBlock fills in a new builder, then the
 * builder's initial state, states and listeners go into a StateMachine.Graph, which Machines turns
 * into the machine.
 */
package com.app.features.auth.reset;

import app.analytics3.StartupBlock;

import statemachine.Machines;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

public abstract class ResetStateFactory {
    public static final StateMachine createState() {
        StartupBlock initBlock = new StartupBlock(6);
        MachineBuilder mavericksState = new MachineBuilder();
        // invoke must run before the builder's fields are read below, because those fields are
        // read only once, right after it.
        initBlock.invoke(mavericksState);
        Object obj = mavericksState.initialState;
        // If the builder has no initial state, this throws IllegalArgumentException instead of
        // building a graph with no starting point.
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Kotlin's toMap and toList copy the builder's collections, so the graph keeps what the
        // builder held at this moment.
        Map map = MapsKt.toMap(mavericksState.states);
        List list = CollectionsKt.toList(mavericksState.listeners);
        StateMachine.Graph mySavedCardsViewModel = new StateMachine.Graph(obj, map, list);
        return Machines.StateMachine(mySavedCardsViewModel);
    }
}
