package com.app.features.compare_products.bottom_sheet;

import app.garvorio.AppConfigReader;

import app.cart.sync.BillingClient;
import app.cart.sync.CompareListClearer;
import app.cart.sync.OrdersPager;
import app.cart.sync.PreferenceListRemover;

import statemachine.Machines;

import app.events.StateMachineConfigurer;

import java.util.List;
import java.util.Map;

import utils.CollectionUtils2;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

/**
 * The state machine is built once in the constructor and held in state for the lifetime of the
 * view model.
 */
public final class CompareBottomSheetViewModel extends AppBaseViewModel {
    public final PreferenceListRemover productRepository;
    public final CompareListClearer comparisonRepository;
    public final BillingClient priceFormatter;
    public final OrdersPager analytics;
    public final AppConfigReader router;
    public final StateMachine state;

    public CompareBottomSheetViewModel(PreferenceListRemover productRepository, CompareListClearer comparisonRepository, BillingClient priceFormatter, OrdersPager analytics, AppConfigReader router, AppConfiguration2 appConfiguration) {
        super(appConfiguration);
        this.productRepository = productRepository;
        this.comparisonRepository = comparisonRepository;
        this.priceFormatter = priceFormatter;
        this.analytics = analytics;
        this.router = router;
        // Configure a builder, then freeze its initial state, states and listeners into a definition
        StateMachineConfigurer configurer = new StateMachineConfigurer(20);
        MachineBuilder builder = new MachineBuilder();
        configurer.invoke(builder);
        Object initialState = builder.initialState;
        // If the configurer never sets an initial state, construction fails here before state is
        // assigned.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map states = MapsKt.E0(builder.states);
        List listeners = CollectionUtils2.toList(builder.listeners);
        StateMachine.Graph definition = new StateMachine.Graph(initialState, states, listeners);
        // Every getStateMachine call returns this one instance.
        this.state = Machines.StateMachine(definition);
    }

    @Override
    public final StateMachine getStateMachine() {
        return this.state;
    }
}
