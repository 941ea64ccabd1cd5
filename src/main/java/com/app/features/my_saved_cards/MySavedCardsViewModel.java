/*
 * Drives the saved-cards screen: a state machine built in the constructor holds the current
 * MySavedCardsState, and mutableState mirrors it for observers after every handled event. Loading
 * and deleting run repository flows through the base class's launchCollect, and each hands an
 * event to the machine. Loading begins as soon as the view model is constructed, with OnStart. A
 * later OnRefresh through onEvent repeats the load, while sendEvent and other onEvent calls only
 * feed the machine.
 */
package com.app.features.my_saved_cards;

import app.navigation.StateBuilderFunction;
import app.savedcards.AddConfigurableProductsAdapter;
import statemachine.Machines;
import app.viewmodel.AppBaseViewModel;

import savedcards.MySavedCardsRepository;
import savedcards.MySavedCardsUiMapper;

import kotlin.collections.CollectionsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import config.AppConfiguration2;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.FlowLiveDataConversions;

public final class MySavedCardsViewModel extends AppBaseViewModel {
    public final MySavedCardsRepository repository;
    public final StateMachine stateHolder;
    public final MySavedCardsUiMapper uiMapper;
    /**
     * Starts as UnInitialized and changes only in handleEvent; as a field initializer it is set
     * before the constructor body calls loadSavedCards.
     */
    public final MutableStateFlow<MySavedCardsState> mutableState = StateFlowKt.MutableStateFlow(MySavedCardsState.UnInitialized.INSTANCE);

    public MySavedCardsViewModel(AppConfiguration2 appConfiguration2, MySavedCardsRepository mySavedCardsRepository, MySavedCardsUiMapper mySavedCardsUiMapper) {
        super(appConfiguration2);
        this.repository = mySavedCardsRepository;
        this.uiMapper = mySavedCardsUiMapper;
        // Build the state machine definition; an initial state is required.
        StateBuilderFunction stateBuilderFunction = new StateBuilderFunction(17);
        MachineBuilder machineBuilder = new MachineBuilder();
        stateBuilderFunction.invoke(machineBuilder);
        Object initialState = machineBuilder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // toMap and toList give the graph its own read-only copies, so the machine does not share
        // the builder's collections.
        Map map = MapsKt.toMap(machineBuilder.stateDefinitions);
        List list = CollectionsKt.toList(machineBuilder.transitionListeners);
        StateMachine.Graph build = new StateMachine.Graph(initialState, map, list);
        this.stateHolder = Machines.StateMachine(build);
        loadSavedCards(MySavedCardsEvent.OnStart.INSTANCE);
    }

    /** Loads the cards from the server; machineSignal goes to the state machine as loading starts. */
    private void loadSavedCards(Object machineSignal) {
        // Each call starts a new collection with adapters 0 and 1, while deletion passes 2 and 3.
        // The lambda captures the caller's event, so start and refresh differ only in the event
        // the machine sees.
        AppBaseViewModel.launchCollect(this, repository.observeSavedCards(), new AddConfigurableProductsAdapter(this, 0), new AddConfigurableProductsAdapter(this, 1), () -> { handleEvent(machineSignal); return Unit.INSTANCE; });
    }

    /** Deletes a card on the server; the machine gets the cards left, or the error. */
    public final void deleteSavedCard(String cardId) {
        AppBaseViewModel.launchCollect(this, repository.deleteSavedCard(cardId), new AddConfigurableProductsAdapter(this, 2), new AddConfigurableProductsAdapter(this, 3), () -> { handleEvent(MySavedCardsEvent.OnDeletingSavedCard.INSTANCE); return Unit.INSTANCE; });
    }

    @Override
    public final StateMachine getStateMachine() {
        return this.stateHolder;
    }

    @Override
    public void handleEvent(Object event) {
        super.handleEvent(event);
        // Read after super.handleEvent so the flow gets the state the transition produced; the
        // cast requires every machine state to be a MySavedCardsState. MutableStateFlow skips a
        // value equal to the current one, so an event that leaves the state unchanged emits
        // nothing.
        this.mutableState.setValue((MySavedCardsState) this.stateHolder.getState());
    }

    /** A refresh (the screen's start) loads the cards again. */
    public final void onEvent(Object event) {
        // The identity comparison works because OnRefresh is a single INSTANCE.
        if (event == MySavedCardsEvent.OnRefresh.INSTANCE) {
            loadSavedCards(event);
        } else {
            handleEvent(event);
        }
    }

    public final void sendEvent(Object event) {
        // Unlike onEvent, an OnRefresh sent here only reaches the machine and does not reload the
        // cards.
        handleEvent(event);
    }

    public final StateFlow<MySavedCardsState> getStateFlow() {
        return this.mutableState;
    }

    public final Flow<Object> getSavedCardsFlow() {
        return FlowLiveDataConversions.asFlow(getSideEffectLiveData());
    }
}
