/*
 * Base view model that builds its own state machine once, at construction, and returns that same
 * machine from getStateMachine. The constructor runs a GraphInitializer on a fresh MachineBuilder
 * to fill its initial state, state definitions and transition listeners. It then snapshots these
 * into a Graph and creates the machine. Only the configuration passed to super and config are
 * kept; the other constructor arguments are not stored.
 */
package app.auth.ui;

import app.garvorio.OtpRepository;
import app.cart.sync.NotificationHolder;
import app.cart.sync.StoreCode;
import app.cart.sync.SyncConfig;
import app.cart.sync.SyncOptions;
import com.tinder.StateMachine;
import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

import graph.GraphInitializer;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class FilterStateHolder extends AppBaseViewModel {
    public final SyncConfig config;
    public final StateMachine state;

    public FilterStateHolder(AppConfiguration2 appConfiguration, OtpRepository otpRepository, NotificationHolder notificationHolder, StoreCode storeCode, SyncConfig config, SyncOptions syncOptions) {
        super(appConfiguration);
        this.config = config;
        GraphInitializer initializer = new GraphInitializer(10);
        statemachine.MachineBuilder builder = new statemachine.MachineBuilder();
        initializer.invoke(builder);
        Object initialState = builder.initialState;
        // A builder left without an initial state cannot form a graph, so construction fails with
        // IllegalArgumentException.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // toMap and toList make new collections, so later changes to the builder's collections do
        // not reach the graph.
        Map stateDefinitions = MapsKt.toMap(builder.stateDefinitions);
        List transitionListeners = kotlin.collections.CollectionsKt.toList(builder.onTransitionListeners);
        com.tinder.StateMachine.Graph graph = new com.tinder.StateMachine.Graph(initialState, stateDefinitions, transitionListeners);
        this.state = statemachine.Machines.StateMachine(graph);
    }

    @Override
    public final StateMachine getStateMachine() {
        return this.state;
    }
}
