/*
 * Builds a state machine from a FeatureStateBuilder, then drives it at once with a start event and
 * a load result taken from the account repository's current user. The account repository is used
 * only during construction and is not stored, while the other four dependencies are kept as
 * fields. observeState hands a flow to the base class's collector along with callbacks bound to
 * this view model.
 */
package com.app.features.account_settings.edit;

import app.garvorio.UserRepository;

import app.cart.sync.ConfigHolder;
import app.cart.sync.NotificationRepository;
import app.cart.sync.PaymentRepository;
import app.cart.sync.SearchRepository;

import app.bitmap.SwitchLambda;

import statemachine.Machines;

import com.app.core.models.AppUser;

import app.features.statebuilders.FeatureStateBuilder;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import kotlinx.coroutines.flow.Flow;

import config.AppConfiguration2;

import handlers.UpdateInfoHandler;

public final class UpdateInfoViewModel extends AppBaseViewModel {
    public final ConfigHolder userRepository;
    public final PaymentRepository profileRepository;
    public final NotificationRepository addressRepository;
    public final SearchRepository validator;
    public final StateMachine state;

    public UpdateInfoViewModel(
        AppConfiguration2 appConfig,
        ConfigHolder userRepository,
        PaymentRepository profileRepository,
        NotificationRepository addressRepository,
        SearchRepository validator,
        UserRepository accountRepository
    ) {
        super(appConfig);

        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
        this.addressRepository = addressRepository;
        this.validator = validator;

        // Build the state machine graph and wrap it in the state holder
        FeatureStateBuilder stateBuilder = new FeatureStateBuilder(6);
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

        // Sent only after state is assigned and before the load result, so the machine sees start
        // first.
        handleEvent(UpdateInfoEvent.OnStart.INSTANCE);

        // currentUser is read synchronously. A null result becomes OnLoadingDataFailed, and any
        // other result becomes OnLoadingDataSuccess carrying that user.
        AppUser account = accountRepository.currentUser();
        if (account != null) {
            handleEvent(new UpdateInfoEvent.OnLoadingDataSuccess(account));
        } else {
            handleEvent(new UpdateInfoEvent.OnLoadingDataFailed());
        }
    }

    @Override
    public final StateMachine getStateMachine() { return state; }

    /**
     * Collection is launched through AppBaseViewModel.launchCollect with two UpdateInfoHandler
     * callbacks, told apart by 0 and 1, plus a SwitchLambda, each built with this view model.
     */
    public final void observeState(Flow operation) {
        AppBaseViewModel.launchCollect(
            this,
            operation,
            new UpdateInfoHandler(this, 0),
            new UpdateInfoHandler(this, 1),
            new SwitchLambda(this, 14),
            16
        );
    }
}
