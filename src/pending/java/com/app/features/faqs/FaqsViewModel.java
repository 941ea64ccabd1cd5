package com.app.features.faqs;

import app.mapping.FlowLimiter;

import app.flow.collect.Preferences;

import app.instrument.RequestBuilder;

import sync.CheckoutViewModel;

import loader.AppHelpers;

import statemachine.Machines;

import app.features.statebuilders.FeatureStateBuilder;

import java.util.List;
import java.util.Map;
import faqdata.FaqQuestion;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.tinder.StateMachine;
import statemachine.MachineBuilder;

import app.viewmodel.AppBaseViewModel;

import app.graphql.FaqsCategoriesQuery;

import app.flow5.FlowCollector2;

import app.coroutine.SessionScope;

import app.flow.collect.DispatchFlow;

import app.lambdas.SwitchedFunction0;

import handlers.SwitchedEventCallback;

import config.AppConfiguration2;

import androidx.annotation.NonNull;

/**
 * View model for the FAQ screen. Constructing it starts the first categories request immediately.
 */
public final class FaqsViewModel extends AppBaseViewModel {

    public final CheckoutViewModel faqsRepository;
    public final StateMachine state;


    
    /**
     * Starts as an empty list so the screen has a non-null value before the first response
     * arrives.
     */
    public List<FaqQuestion> faqs;

    
    /**
     * Starts at -1, which is outside any list index.
     */
    public int expandedIndex;


    public FaqsViewModel(@NonNull AppConfiguration2 appConfiguration, @NonNull CheckoutViewModel repository) {
        super(appConfiguration);
        faqsRepository = repository;
        // Build the screen's state machine; an initial state is required.
        FeatureStateBuilder stateBuilder = new FeatureStateBuilder(22);
        MachineBuilder builder = new MachineBuilder();
        stateBuilder.invoke(builder);
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map map = MapsKt.toMap(builder.stateDefinitions);
        List list = CollectionsKt.toList(builder.transitionListeners);
        StateMachine.Graph graph = new StateMachine.Graph(initialState, map, list);
        this.state = Machines.StateMachine(graph);
        this.faqs = EmptyList.INSTANCE;
        this.expandedIndex = -1;
        // Runs last so that state, faqs and expandedIndex are already set when the request
        // launches.
        handleEvent(FAQsEvent.OnStart.INSTANCE);
    }

    @Override
    public final StateMachine getStateMachine() {
        return state;
    }

    /**
     * Every call sends a fresh categories query, and the query is the same for every event. The
     * event is only passed on to the callback built with it.
     */
    public final void handleEvent(@NonNull FAQsEvent event) {
        Preferences repository = faqsRepository.preferences;
        SessionScope scope = repository.apiClient.scopeProvider.get();
        FaqsCategoriesQuery query = new FaqsCategoriesQuery();
        RequestBuilder builder = new RequestBuilder(scope, query);
        // The FAQ request is sent without an authorization header.
        builder.addHeader("NO_AUTHORIZATION_HEADER", "TRUE");
        FlowCollector2 wrappedFlow = AppHelpers.wrapFlow(builder.toFlow());
        DispatchFlow wrap = new DispatchFlow(new FlowLimiter(wrappedFlow, 9), repository, 0);
        
        AppBaseViewModel.launchCollect(this, wrap, new SwitchedFunction0(this, 0), new SwitchedFunction0(this, 1), new SwitchedEventCallback(16, this, event), 16);
    }
}
