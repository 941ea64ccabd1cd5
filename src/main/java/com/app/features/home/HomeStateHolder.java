/*
 * Holds one HomeViewModel, fixed at construction, in the public final state field.
 */
package com.app.features.home;

public final class HomeStateHolder {

    public final HomeViewModel state;


    public HomeStateHolder(HomeViewModel stateMachine) {
        this.state = stateMachine;
    }
}
