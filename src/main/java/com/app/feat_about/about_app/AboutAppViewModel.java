/*
 * Sets up the view model for the about-app screen. At construction it runs a builder function over
 * a fresh MachineBuilder, then turns the built initial state, states and listeners into a
 * StateMachine graph and wraps it as the store. It then sends two start-up events. getStateMachine
 * hands that same store to the base class.
 */
package com.app.feat_about.about_app;

import statemachine.Machines;

import app.navigation.StateBuilderFunction;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

public final class AboutAppViewModel extends AppBaseViewModel {
    public final StateMachine store;

    public AboutAppViewModel(AppConfiguration2 configuration) {
        super(configuration);
        // Build the state machine and wrap it in the store
        StateBuilderFunction machine = new StateBuilderFunction(6);
        MachineBuilder machineBuilder = new MachineBuilder();
        machine.invoke(machineBuilder);
        Object initialState = machineBuilder.initialState;
        // If the builder never set an initial state, construction fails here with
        // IllegalArgumentException, before any graph or store exists.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The builder's states and listeners are passed to the graph as a new map and a new list,
        // not as the builder's own collections.
        Map stateMap = MapsKt.toMap(machineBuilder.states);
        List listeners = CollectionsKt.toList(machineBuilder.listeners);
        StateMachine.Graph machineInternal = new StateMachine.Graph(initialState, stateMap, listeners);
        this.store = Machines.StateMachine(machineInternal);
        // The store field is assigned before these calls, so OnStart and then OnLoadingSuccess are
        // sent only once getStateMachine can return it.
        handleEvent(AboutAppEvent.OnStart.INSTANCE);
        handleEvent(AboutAppEvent.OnLoadingSuccess.INSTANCE);
    }

    @Override // app.viewmodel.AppBaseViewModel
    public final StateMachine getStateMachine() {
        return this.store;
    }
}
