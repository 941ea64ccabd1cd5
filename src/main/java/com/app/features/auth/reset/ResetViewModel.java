/*
 * A view model that keeps the ConfigWrapper it is given and, when constructed, builds its own
 * StateMachine through ResetStateFactory.
 */
package com.app.features.auth.reset;

import app.cart.sync.ConfigWrapper;

import com.tinder.StateMachine;

import app.viewmodel.AppBaseViewModel;

import config.AppConfiguration2;

public final class ResetViewModel extends AppBaseViewModel {
    public final ConfigWrapper request;
    public final StateMachine state;

    public ResetViewModel(AppConfiguration2 appConfiguation, ConfigWrapper request) {
        super(appConfiguation);
        this.request = request;
        this.state = ResetStateFactory.createState();
    }
    /**
     * Each call hands the base class the same machine that was created in the constructor.
     */
    @Override // app.viewmodel.AppBaseViewModel
    public final StateMachine getStateMachine() {
        return this.state;
    }
}
