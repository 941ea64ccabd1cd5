/*
 * Builds a store locator state machine from a ConfigBlock at construction and immediately starts
 * loading stores. loadStores does nothing while the machine is in LoadingData. Otherwise it wraps
 * the repository's location source in a CollectSource and collects it through two
 * StoreLocatorSubscriber handlers and a FactoryLambda, each bound to this view model.
 */
package com.app.features.store_locator;

import app.garvorio.StoreLocationRepository;
import app.garvorio.StoreSyncLambda;
import cartsync.FilterOptions;
import cartsync.StoreRepository;
import app.categories.ConfigBlock;
import app.dispatch.FactoryLambda;
import statemachine.Machines;
import app.features.state.StoreLocatorSubscriber;
import app.flow3.CollectSource;
import app.viewmodel.AppBaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import config.AppConfiguration2;

public final class StoreLocatorViewModel extends AppBaseViewModel {
    public final StoreRepository storeRepository;
    public final StateMachine state;
    public final FilterOptions filterOptions;
    public ArrayList pendingStores;

    public StoreLocatorViewModel(AppConfiguration2 appConfig, StoreRepository storeRepository, FilterOptions filterOptions) {
        super(appConfig);
        this.storeRepository = storeRepository;
        this.filterOptions = filterOptions;

        // Build the store locator state machine; an initial state is required.
        ConfigBlock configBlock = new ConfigBlock(28);
        MachineBuilder builder = new MachineBuilder();
        // invoke fills the builder's initial state, states and callbacks, which the following
        // lines read.
        configBlock.invoke(builder);
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map map = MapsKt.toMap(builder.states);
        List list = CollectionsKt.toList(builder.callbacks);
        StateMachine.Graph definition = new StateMachine.Graph(initialState, map, list);
        this.state = Machines.StateMachine(definition);
        // Called only after state is assigned, since loadStores reads the current state before
        // anything else.
        this.loadStores();
    }

    @Override
    public StateMachine getStateMachine() {
        return this.state;
    }

    public void loadStores() {
        // Prevents a second collection from starting while the machine is in LoadingData; any
        // other state starts a new one.
        if (!(state.getState() instanceof StoreLocatorState.LoadingData)) {
            StoreLocationRepository repository = this.storeRepository.locationRepository;
            StoreSyncLambda syncLambda = new StoreSyncLambda(repository, null);
            AppBaseViewModel.launchCollect(
                    this,
                    new CollectSource(syncLambda),
                    new StoreLocatorSubscriber(this, 2),
                    new StoreLocatorSubscriber(this, 3),
                    new FactoryLambda(this, 16),
                    16);
        }
    }
}
