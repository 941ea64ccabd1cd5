/*
 * Builds the splash screen's state machine once, at construction, from the current authentication
 * check and a stored onboarding flag. It then launches an initial-load block in the view model
 * scope and passes it this instance. checkLocationAndNavigate picks the next step. With a stored
 * default location and no authentication, it sends OnDataLoadedSuccess. When authenticated, it
 * collects the location flow through two GiftCardEvent handlers. With no default location, or when
 * that collection returns null, it sends OnNoLocationFound.
 */
package com.app.features.splash;

import app.analytics.AnalyticsTracker;
import app.garvorio.OtpRepository;
import app.garvorio.UriHolder;
import app.cart.sync.AuthorizedFetcher;
import app.data.providers.CheckoutState2;
import app.cart.sync.KeyHolder;
import cartsync.LocationProvider;
import cartsync.NoticeContent;
import app.di.UserSession;
import com.tinder.StateMachine;
import reducer.GiftCardEvent;
import reducer.InitialLoadBlock;
import app.features.reducer.SplashStateMachineBuilder;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.viewmodel.AppBaseViewModel;
import preferences.PreferencesStore;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import statemachine.MachineBuilder;
import statemachine.Machines;

import config.AppConfiguration2;

import kotlinx.coroutines.BuildersKt;

public final class SplashViewModel extends AppBaseViewModel {
    /**
     * Built from a graph snapshot in the constructor and never replaced; getStateMachine hands out
     * this same instance.
     */
    public final StateMachine state;
    /**
     * With zero replay and zero extra buffer, a value reaches only collectors active when it is
     * emitted, and emit suspends until each of them has taken it; with no collector the value is
     * dropped.
     */
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow effectChannel;
    public final OtpRepository permissionChecker;
    public final CheckoutState2 locationRepository;
    public final AuthorizedFetcher navigationRepository;
    public final NoticeContent configRepository;
    public final LocationProvider locationProvider;
    public final KeyHolder storeRepository;
    public final UserSession analytics;
    public final PreferencesStore preferences;
    public final UriHolder remoteConfig;
    public final AnalyticsTracker logger;

    public SplashViewModel(AppConfiguration2 appConfig, OtpRepository permissionChecker, CheckoutState2 locationRepository, AuthorizedFetcher navigationRepository, NoticeContent configRepository, LocationProvider locationProvider, KeyHolder storeRepository, UserSession analytics, PreferencesStore preferences, UriHolder remoteConfig, AnalyticsTracker logger) {
        super(appConfig);

        this.permissionChecker = permissionChecker;
        this.locationRepository = locationRepository;
        this.navigationRepository = navigationRepository;
        this.configRepository = configRepository;
        this.locationProvider = locationProvider;
        this.storeRepository = storeRepository;
        this.analytics = analytics;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.logger = logger;

        // Build the splash state machine; an initial state is required.
        boolean isAuthenticated = permissionChecker.isAuthenticated();
        // Both inputs are read once here, and the constructor is the only place the machine is
        // built, so later changes to the preference or to authentication do not alter its graph.
        boolean onBoardingStatus = preferences.getBoolean("on_boarding_status");
        SplashStateMachineBuilder stateMachineBuilder = new SplashStateMachineBuilder(isAuthenticated, onBoardingStatus, preferences, 0);
        MachineBuilder builder = new MachineBuilder();
        // invoke fills the builder's initial state, state map and callback list, which the next
        // lines read, so it must run first.
        stateMachineBuilder.invoke(builder);
        Object initialState = builder.initialState;
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Copies the builder's states and callbacks into new collections, so later changes to the
        // builder do not reach the graph.
        Map map = MapsKt.toMap(builder.states);
        List list = CollectionsKt.toList(builder.callbacks);
        StateMachine.Graph definition = new StateMachine.Graph(initialState, map, list);
        state = Machines.StateMachine(definition);

        eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        effectChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        // Launched only after every field is assigned, because the block receives this and may
        // read the repositories, flows and machine as soon as it runs; the view model scope
        // cancels it when the view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialLoadBlock(this, null));
    }

    @Override
    public StateMachine getStateMachine() {
        return this.state;
    }

    /**
     * Example traces: default location set and not authenticated gives OnDataLoadedSuccess; no
     * default location gives OnNoLocationFound without checking authentication.
     */
    public void checkLocationAndNavigate() {
        if (storeRepository.key.getDefaultLocation() != null) {
            // Authentication is checked again here instead of reusing the constructor's value, so
            // a change since construction is seen.
            if (!permissionChecker.isAuthenticated()) {
                handleEvent(SplashScreenEvent.OnDataLoadedSuccess.INSTANCE);
                return;
            } else {
                // A null result means nothing was collected; fall through to "no location".
                Object result = AppBaseViewModel.launchCollect(
                        this,
                        locationProvider.source.locationFlow(),
                        new GiftCardEvent(this, 0),
                        new GiftCardEvent(this, 1),
                        () -> kotlin.Unit.INSTANCE);
                // A non-null result ends the method without sending an event here, leaving later
                // steps to the two GiftCardEvent handlers.
                if (result != null) {
                    return;
                }
            }
        }
        // Reached when no default location is stored or the location collection returned null.
        handleEvent(SplashScreenEvent.OnNoLocationFound.INSTANCE);
    }
}
