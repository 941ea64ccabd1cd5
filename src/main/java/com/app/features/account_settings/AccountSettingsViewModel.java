/*
 * Holds a user repository and a state machine assembled in the constructor from a
 * FeatureStateBuilder. The base class receives the configuration and reads the machine back
 * through the getStateMachine override.
 */
package com.app.features.account_settings;

import app.garvorio.UserRepository;

import statemachine.Machines;

import app.features.statebuilders.FeatureStateBuilder;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

public final class AccountSettingsViewModel extends AppBaseViewModel {
    public final UserRepository repository;
    public final StateMachine state;

    public AccountSettingsViewModel(AppConfiguration2 appConfig, UserRepository repository) {
        super(appConfig);

        this.repository = repository;

        // Build the state machine graph and wrap it in the state holder
        FeatureStateBuilder stateBuilder = new FeatureStateBuilder(4);
        MachineBuilder builder = new MachineBuilder();
        // The builder fills initialState, states and listeners on the MachineBuilder, and the
        // graph below reads them only after this call.
        stateBuilder.invoke(builder);
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Copies states and listeners so the graph does not share the builder's collections.
        Map states = MapsKt.toMap(builder.states);
        List listeners = CollectionsKt.toList(builder.listeners);
        state = Machines.StateMachine(
            new StateMachine.Graph(initialState, states, listeners)
        );
    }

    @Override
    public final StateMachine getStateMachine() { return state; }
}
