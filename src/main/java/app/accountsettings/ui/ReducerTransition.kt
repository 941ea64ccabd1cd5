/*
 * Picks one state machine transition by a fixed integer and runs it through the shared reducer,
 * covering account settings, info editing, review submission, order rating and orders flows. Each
 * branch casts the incoming state to the one source state it accepts, builds the target state and,
 * where a failure is involved, pulls the error out of the event into the new state or into a side
 * effect. The reducer's transitionTo result is returned unchanged. Because transitionIndex is a
 * val, one instance always runs the same branch.
 */
package app.accountsettings.ui


/**
 * One state machine transition, chosen by [transitionIndex]: casts the current state and returns
 * the reducer's result for the next state and an optional side effect.
 */
class ReducerTransition(val reducer: statemachine.StateReducer, val transitionIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The casts are not checked against the index beforehand: a state of any other class throws
     * ClassCastException, and so does a null state, since every cast is to a non-null type. Event
     * is read only in branches that carry an error, so elsewhere any value, even null, is
     * accepted.
     */
    override fun invoke(state: Any?, event: Any?): Any? = when (transitionIndex) {
        // Account settings start: leaving UnInitialized begins loading, with no side effect.
        0 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.MyAccountState.UnInitialized,
            newState = com.app.features.account_settings.MyAccountState.LoadingData,
            sideEffect = null,
        )
        // From UpdatingFailed this goes straight back to Updating, so the stored failure is
        // dropped from the state.
        1 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.UpdatingFailed,
            newState = com.app.features.account_settings.edit.UpdateInfoState.Updating,
            sideEffect = null,
        )
        // Starting an update from loaded data.
        4 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.LoadingDataSuccess,
            newState = com.app.features.account_settings.edit.UpdateInfoState.Updating,
            sideEffect = null,
        )
        // A finished update moves Updating to UpdateSuccess.
        5 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.Updating,
            newState = com.app.features.account_settings.edit.UpdateInfoState.UpdateSuccess,
            sideEffect = null,
        )
        // The error is copied from the event into the new state, for example Updating with
        // OnUpdateFailed(e) gives UpdatingFailed(e). An event of another type throws on the cast
        // even when the state is right.
        6 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.Updating,
            newState = com.app.features.account_settings.edit.UpdateInfoState.UpdatingFailed(
                (event as com.app.features.account_settings.edit.UpdateInfoEvent.OnUpdateFailed).error,
            ),
            sideEffect = null,
        )
        // First load of the edit flow.
        7 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.UnInitialized,
            newState = com.app.features.account_settings.edit.UpdateInfoState.LoadingData,
            sideEffect = null,
        )
        // From LoadingDataFailed this goes back to LoadingData to reload the data.
        8 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.LoadingDataFailed,
            newState = com.app.features.account_settings.edit.UpdateInfoState.LoadingData,
            sideEffect = null,
        )
        // Review metadata finished loading.
        9 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.LoadingMetaData,
            newState = com.app.features.add_rating.SubmitReviewState.DataLoadedSuccessfully,
            sideEffect = null,
        )
        // A metadata load failure keeps the error from the OnFail event in FailedToLoadMetaData.
        10 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.LoadingMetaData,
            newState = com.app.features.add_rating.SubmitReviewState.FailedToLoadMetaData(
                (event as com.app.features.add_rating.SubmitReviewEvents.OnFail).error,
            ),
            sideEffect = null,
        )
        // Submission may only start once metadata is loaded.
        11 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.DataLoadedSuccessfully,
            newState = com.app.features.add_rating.SubmitReviewState.Submitting,
            sideEffect = null,
        )
        // First step of the review flow.
        12 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.Uninitialized,
            newState = com.app.features.add_rating.SubmitReviewState.LoadingMetaData,
            sideEffect = null,
        )
        // Submitting ends in SubmittedSuccessfully.
        13 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.Submitting,
            newState = com.app.features.add_rating.SubmitReviewState.SubmittedSuccessfully,
            sideEffect = null,
        )
        // Unlike branch 10, which reads the same OnFail event, a submit failure goes back to
        // DataLoadedSuccessfully and carries the error only in the FailedToSubmit side effect, not
        // in the state.
        14 -> reducer.transitionTo(
            state = state as com.app.features.add_rating.SubmitReviewState.Submitting,
            newState = com.app.features.add_rating.SubmitReviewState.DataLoadedSuccessfully,
            sideEffect = com.app.features.add_rating.SubmitReviewActions.FailedToSubmit(
                (event as com.app.features.add_rating.SubmitReviewEvents.OnFail).error,
            ),
        )
        // Every order rating target state here is built with the literal argument 0, not a value
        // taken from the state or event.
        15 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.LoadingDataSuccess,
            newState = com.app.features.orderrating.OrderRateState.SubmittingRate(0),
            sideEffect = null,
        )
        // Loading finished successfully.
        16 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.LoadingData,
            newState = com.app.features.orderrating.OrderRateState.LoadingDataSuccess(0),
            sideEffect = null,
        )
        // Loading failed, with no error taken from the event.
        17 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.LoadingData,
            newState = com.app.features.orderrating.OrderRateState.LoadingDataFailed(0),
            sideEffect = null,
        )
        // First load of order rating.
        18 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.UnInitialized,
            newState = com.app.features.orderrating.OrderRateState.LoadingData,
            sideEffect = null,
        )
        // A reload from LoadingDataFailed.
        19 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.LoadingDataFailed,
            newState = com.app.features.orderrating.OrderRateState.LoadingData,
            sideEffect = null,
        )
        // A successful submit moves to RateSubmitted.
        20 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.SubmittingRate,
            newState = com.app.features.orderrating.OrderRateState.RateSubmitted(0),
            sideEffect = null,
        )
        // A failed submit returns to LoadingDataSuccess and reports the error through a ShowError
        // side effect, reading it from an OrderRateEvent.OnLoadingFailed event.
        21 -> reducer.transitionTo(
            state = state as com.app.features.orderrating.OrderRateState.SubmittingRate,
            newState = com.app.features.orderrating.OrderRateState.LoadingDataSuccess(0),
            sideEffect = com.app.features.orderrating.OrderRateSideEffect.ShowError(
                (event as com.app.features.orderrating.OrderRateEvent.OnLoadingFailed).error,
            ),
        )
        // Orders flow start.
        24 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.UnInitialized,
            newState = com.app.features.orders.OrdersState.LoadingData,
            sideEffect = null,
        )
        // The load failure keeps the event's error in LoadingDataFailed, and the event must be
        // OnLoadingFailed.
        26 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingData,
            newState = com.app.features.orders.OrdersState.LoadingDataFailed(
                (event as com.app.features.orders.OrdersEvent.OnLoadingFailed).error,
            ),
            sideEffect = null,
        )
        // A refresh from loaded orders goes back to LoadingData.
        27 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingDataSuccess,
            newState = com.app.features.orders.OrdersState.LoadingData,
            sideEffect = null,
        )
        else -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingDataSuccess,
            newState = com.app.features.orders.OrdersState.LoadingData,
            sideEffect = null,
        )
    }
}
