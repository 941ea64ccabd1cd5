/*
 * Holds a set of dependencies for a view model and builds its state machine once, at construction.
 * getStateMachine then returns that machine. The constructor stores each dependency as given and
 * hands the configuration to the base class. A StateMachineConfigurer then fills a MachineBuilder
 * with an initial state, state definitions and transition listeners. Those three values are copied
 * into a StateMachine.Graph, and Machines.StateMachine turns that graph into the machine kept in
 * state.
 */
package com.app.features.compare_products.listing;

import app.garvorio.AppConfigReader;

import app.cart.sync.BillingClient;
import app.cart.sync.PreferenceListRemover;
import app.garvorio.HomeRepository;
import app.cart.sync.CompareListClearer;
import app.cart.sync.UserRepo;

import statemachine.Machines;

import app.events.StateMachineConfigurer;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

import androidx.annotation.NonNull;

public final class CompareProductsListingViewModel extends AppBaseViewModel {

    public final UserRepo productRepository;
    public final BillingClient priceRepository;
    public final HomeRepository specRepository;
    public final PreferenceListRemover imageRepository;
    public final CompareListClearer wishlistRepository;
    public final AppConfigReader analytics;

    /**
     * Assigned once in the constructor and never replaced, so every call to getStateMachine
     * returns the same machine.
     */
    public final StateMachine state;

    public CompareProductsListingViewModel(
            @NonNull UserRepo productRepository,
            @NonNull BillingClient priceRepository,
            @NonNull HomeRepository specRepository,
            @NonNull PreferenceListRemover imageRepository,
            @NonNull CompareListClearer wishlistRepository, 
            @NonNull AppConfigReader analytics, 
            @NonNull AppConfiguration2 appConfiguration) {
        super(appConfiguration);
        this.productRepository = productRepository;
        this.priceRepository = priceRepository;
        this.specRepository = specRepository;
        this.imageRepository = imageRepository;
        this.wishlistRepository = wishlistRepository;
        this.analytics = analytics;
        // Build the screen's state machine; an initial state is required.
        StateMachineConfigurer configurer = new StateMachineConfigurer(24);
        MachineBuilder builder = new MachineBuilder();
        // The configurer fills the builder in place, so the builder's fields are read only after
        // this call has returned.
        configurer.invoke(builder);
        Object initialState = builder.initialState;
        // A configurer that sets no initial state makes construction fail with
        // IllegalArgumentException, so no instance can exist without a machine.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // toMap and toList copy the builder's definitions and listeners, so the graph holds its
        // own collections rather than the builder's.
        Map map = MapsKt.toMap(builder.stateDefinitions);
        List list = CollectionsKt.toList(builder.transitionListeners);
        StateMachine.Graph graph = new StateMachine.Graph(initialState, map, list);
        state = Machines.StateMachine(graph);
    }

    @Override
    public final StateMachine getStateMachine() {
        return state;
    }
}
