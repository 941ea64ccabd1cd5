/*
 * Loads FAQ content from a repository and feeds the outcome into a state machine that is built at
 * construction. The constructor seeds an empty question list and an expanded index of -1, then
 * starts loading with an OnStart event. handleEvent collects the repository's flow. Each emitted
 * FaqsContent replaces faqs before an OnLoadingSuccess event is passed to the base handler, and a
 * collection error is passed on as OnLoadingFailed.
 */
package com.app.features.faqs;

import repository.FaqRepository;

import statemachine.Machines;

import app.features.statebuilders.FeatureStateBuilder;

import java.util.List;
import java.util.Map;
import faqdata.FaqQuestion;
import faqdata.FaqsContent;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Unit;

import com.tinder.StateMachine;
import statemachine.MachineBuilder;

import app.viewmodel.AppBaseViewModel;

import app.graphql.FaqsCategoriesQuery;

import config.AppConfiguration2;

import androidx.annotation.NonNull;

public final class FaqsViewModel extends AppBaseViewModel {

    public final FaqRepository faqsRepository;
    public final StateMachine state;


    
    /**
     * Starts as the empty list, so it is never null before the first load, and is replaced by each
     * emission.
     */
    public List<FaqQuestion> faqs;

    
    /**
     * Starts at -1, a value that no list index can equal.
     */
    public int expandedIndex;


    public FaqsViewModel(@NonNull AppConfiguration2 appConfiguration, @NonNull FaqRepository repository) {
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
        // Runs last, so the repository, machine and fields are all set before any collection
        // callback can use them.
        handleEvent(FAQsEvent.OnStart.INSTANCE);
    }

    @Override
    public final StateMachine getStateMachine() {
        return state;
    }

    public final void handleEvent(@NonNull FAQsEvent event) {
        // The success path goes through onLoaded, errors are wrapped in OnLoadingFailed, and the
        // third callback forwards the event that was passed in.
        AppBaseViewModel.launchCollect(this, faqsRepository.observeFaqs(), this::onLoaded, error -> onResult(new FAQsEvent.OnLoadingFailed(error)), () -> onResult(event), 16);
    }

    private Unit onLoaded(FaqsContent content) {
        // The questions are stored before the success event is forwarded, so anything handling
        // that event reads the new list.
        faqs = content.getQuestions();
        return onResult(new FAQsEvent.OnLoadingSuccess(content));
    }

    private Unit onResult(FAQsEvent event) {
        // super routes the event to the base handler; calling this class's handleEvent instead
        // would start another collection.
        super.handleEvent(event);
        // Returns Unit because these methods are used as Kotlin function callbacks.
        return Unit.INSTANCE;
    }
}
