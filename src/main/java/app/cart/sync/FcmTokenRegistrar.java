/*
 * Sends the device's push token to the server at most while a stored flag says it is not yet
 * registered. register delegates to registerFcmToken.
 */
package app.cart.sync;

import app.garvorio.UserRepository;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;

import io.reactivex.rxjava3.core.Completable;

import com.apollographql.apollo3.ApolloClient;

import app.di.UserSession;

import app.dispatch.DispatchHandler;

import app.graphql.UpdateFcmTokenMutation;

import app.instrument.RequestBuilder;

import io.reactivex.rxjava3.core.Single;


import app.ui.compose5.ComposeHelpers;

import preferences.PreferencesStore;

import data.PushTokenRepository;

public final class FcmTokenRegistrar implements PushTokenRepository {
    public final PreferencesStore prefs;
    public final UserRepository repository;
    public final UserSession session;

    public FcmTokenRegistrar(UserRepository repository, UserSession session, PreferencesStore preferencesStore) {
        this.repository = repository;
        this.session = session;
        this.prefs = preferencesStore;
    }

    @Override
    public Completable register(String token) {
        return registerFcmToken(token);
    }

    public final Completable registerFcmToken(String fcmToken) {
        // Both checks run when this method is called, not when the Completable is subscribed. The
        // request is built only if the session has an access token and the stored flag is FALSE,
        // so a missing token or a TRUE flag skips it.
        if (this.session.hasAccessToken() && this.prefs.getBoolean2("fcm_token_registered").equals(Boolean.FALSE)) {
            ApolloClient scope = this.repository.store.api.scope();
            UpdateFcmTokenMutation mutation = new UpdateFcmTokenMutation(fcmToken);
            RequestBuilder builder = new RequestBuilder(scope, mutation);
            // The builder mode is set before the builder is handed to toIoFlow.
            builder.mode = 2;
            Single stream = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(builder));
            // The mutation's result value is discarded. The DispatchHandler of kind 18 runs only
            // after the mutation succeeds, and a failed mutation delivers its error and skips the
            // handler.
            return new CompletableFromSingle<>(stream).andThen(new DispatchHandler(this, 18));
        }
        // The empty Completable completes at once without sending anything.
        return CompletableEmpty.INSTANCE;
    }
}
