/*
 * Receives saved-cards side effects from a flow and passes each ShowError's ErrorInfo to the
 * MySavedCardsFragment given at construction, which shows it.
 */
package com.app.features.my_saved_cards;

import app.error.ErrorInfo;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MySavedCardsSideEffectCollector implements FlowCollector {
    public final MySavedCardsFragment fragment;

    public MySavedCardsSideEffectCollector(MySavedCardsFragment mySavedCardsFragment) {
        this.fragment = mySavedCardsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for a value that is not a MySavedCardsSideEffect, and
        // any subtype other than ShowError reaches the throw below.
        if (((MySavedCardsSideEffect) obj) instanceof MySavedCardsSideEffect.ShowError) {
            ErrorInfo errorInfo = ((MySavedCardsSideEffect.ShowError) obj).getError();
            this.fragment.showError(errorInfo);
            // Returns at once without suspending, so the flow goes on to its next value.
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
