package app.features.reducer2

import com.solretro.features.onboarding.CantFindCityEvent
import com.solretro.features.onboarding.CantFindCitySideEffect
import com.solretro.features.onboarding.CantFindCityState
import statemachine.StateReducer

/**
 * The cant-find-city transitions: 1 submits, 2 succeeds, any other id is the failed submit, which
 * returns to Uninitialized and emits the error.
 */
class StateTransitionHandler(
    val reducer: StateReducer,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = when (caseIndex) {
        1 -> reducer.reduce(state as CantFindCityState.Uninitialized, CantFindCityState.SubmittingForm, null)
        2 -> reducer.reduce(state as CantFindCityState.SubmittingForm, CantFindCityState.Success, null)
        else -> reducer.reduce(
            state as CantFindCityState.SubmittingForm,
            CantFindCityState.Uninitialized,
            CantFindCitySideEffect.ShowError((event as CantFindCityEvent.OnError).error),
        )
    }
}
