/*
 * View model for the compare-products bottom sheet that builds a state machine once in its
 * constructor and loads product data with RxJava. The constructor runs a configurer over a
 * MachineBuilder and copies the result into a graph. fetchCompareProducts reads item IDs, fetches
 * products, maps them with settings from router, and hands results or errors to consumers that
 * receive this view model. getStateData assumes the machine is already in the LoadingDataSuccess
 * state.
 */
package com.app.features.compare_products.bottom_sheet;

import app.garvorio.AppConfigReader;

import app.cart.sync.BillingClient;
import app.cart.sync.CompareListClearer;
import app.garvorio.HomeRepository;
import app.cart.sync.PreferenceListRemover;
import app.cart.sync.ProductFetchHelper;
import app.cart.sync.QuadrupleProductMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import statemachine.Machines;

import app.events.StateMachineConfigurer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

public final class CompareBottomSheetViewModel extends AppBaseViewModel {
    public final PreferenceListRemover productRepository;
    public final CompareListClearer comparisonRepository;
    public final BillingClient priceFormatter;
    public final HomeRepository analytics;
    public final AppConfigReader router;
    public final StateMachine state;

    public CompareBottomSheetViewModel(PreferenceListRemover productRepository, CompareListClearer comparisonRepository, BillingClient priceFormatter, HomeRepository analytics, AppConfigReader router, AppConfiguration2 appConfiguration) {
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
        // The configurer must have set an initial state on the builder; otherwise construction
        // fails with IllegalArgumentException and no view model is created.
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // toMap and toList copy the builder's collections, so later changes to the builder do not
        // reach the graph.
        Map states = MapsKt.toMap(builder.states);
        List listeners = CollectionsKt.toList(builder.listeners);
        StateMachine.Graph definition = new StateMachine.Graph(initialState, states, listeners);
        this.state = Machines.StateMachine(definition);
    }

    @Override
    public final StateMachine getStateMachine() {
        return this.state;
    }

    /**
     * Casts the current state without checking; in any state other than LoadingDataSuccess this
     * throws ClassCastException, so call it only after a successful load.
     */
    public final CompareSheetState.LoadingDataSuccess getStateData() {
        return (CompareSheetState.LoadingDataSuccess) state.getState();
    }

    /**
     * Loads the products whose SKUs are in the stored compare list.
     */
    public final void fetchCompareProducts() {
        // The query variables carry one entry, key sku, holding the IDs that priceFormatter's
        // provider loads.
        LinkedHashMap variables = new LinkedHashMap();
        variables.put("sku", priceFormatter.provider.loadItemIds());
        // The mapper is built on each call, so it uses the router values current at the time of
        // that fetch.
        QuadrupleProductMapper mapper = new QuadrupleProductMapper(analytics, router.getElectronicsDeliveryDays2(),
                router.getLimitedStockQuantityThreshold2(), router.getLimitedStockQuantityText2());
        // Work is subscribed on the IO scheduler and results are observed on the scheduler that
        // AppConfiguration2 supplies.
        Observable source = ProductFetchHelper.fetchProducts(analytics, variables).map(mapper)
                .subscribeOn(Schedulers.io()).observeOn(AppConfiguration2.scheduler());
        // The subscription is added to the composite disposable, which ties its lifetime to that
        // container; both consumers get this view model to report the result or the error.
        getCompositeDisposable().add(source.subscribe(new LoadedResultConsumer(this), new LoadErrorConsumer(this)));
    }
}
