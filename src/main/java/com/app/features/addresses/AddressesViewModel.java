/*
 * Builds an address state machine, sends the start event, then requests the address list straight
 * away. loadAddresses runs the repository's getAddresses Single through a mapping function and the
 * base class's scheduler call. Its outcome goes either to a success handler or to an error
 * reporter wrapping an event handler, both tied to this view model.
 */
package com.app.features.addresses;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import data.AddressRepository;
import data.Money;

import dialogs.CollectionInfoDialogFragment;

import statemachine.Machines;

import app.network.errors.ApolloErrorReporter;

import app.viewmodel.AppBaseViewModel;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import addressstate.AddressStateBuilder;

import p5.AddressesEventHandler;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import config.AppConfiguration2;

public final class AddressesViewModel extends AppBaseViewModel {
    public final AddressRepository addressRepository;
    public final Money addressMapper;
    public final StateMachine state;

    public AddressesViewModel(
        AppConfiguration2 appConfig,
        AddressRepository addressRepository,
        Money addressMapper
    ) {
        super(appConfig);

        this.addressRepository = addressRepository;
        this.addressMapper = addressMapper;

        // Build the state machine graph and wrap it in the state holder
        AddressStateBuilder stateBuilder = new AddressStateBuilder(1);
        MachineBuilder builder = new MachineBuilder();
        stateBuilder.invoke(builder);
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map states = MapsKt.toMap(builder.states);
        List listeners = CollectionsKt.toList(builder.listeners);
        state = Machines.StateMachine(
            new StateMachine.Graph(initialState, states, listeners)
        );

        // Start is dispatched before the load is subscribed, so any load result is handled after
        // it.
        handleEvent(AddressesEvent.OnStart.INSTANCE);
        loadAddresses();
    }

    @Override
    public final StateMachine getStateMachine() { return state; }

    /**
     * Each call subscribes again and issues its own getAddresses request.
     */
    public final void loadAddresses() {
        AddressRepository repository = this.addressRepository;
        Single addresses = repository.service.getAddresses().map(new CollectionInfoDialogFragment(repository, 25));
        // Wraps the mapped Single with the scheduler call from the base class before subscribing.
        Single call = getSchedulerCall().subscribeOn(addresses);
        AddressesLoadedHandler successHandler = new AddressesLoadedHandler(this);
        ApolloErrorReporter errorHandler = new ApolloErrorReporter(new AddressesEventHandler(this, 1));
        // ConsumerSingleObserver calls exactly one of the two: successHandler with the mapped
        // value, or errorHandler with the failure.
        call.subscribe(new ConsumerSingleObserver<>(successHandler, errorHandler));
    }
}
