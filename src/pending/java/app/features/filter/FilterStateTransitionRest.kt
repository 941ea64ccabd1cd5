/*
 * Picks one of three state transitions by id and turns the current state and event into the next
 * state through StateReducer.reduce. Each branch casts both arguments to the exact types it
 * expects, so a mismatched pair throws ClassCastException and any other id throws
 * IllegalArgumentException.
 */
package app.features.filter

import com.app.features.auth.login.LoginEvent
import com.app.features.auth.login.LoginSideEffect
import com.app.features.auth.login.LoginState
import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationSideEffect
import com.app.features.auth.register.RegistrationState
import com.app.features.filter.Event
import com.app.features.filter.FiltersState
import com.app.features.filter.SideEffect
import com.app.features.form.FormEvent
import com.app.features.form.FormState
import statemachine.StateReducer

class FilterStateTransitionRest(val reducer: StateReducer, val id: Int) : Function2<Any?, Any?, Any?> {

  // State machine transitions, selected by id: from the current state and the event to the new state
  override fun invoke(state: Any?, event: Any?): Any? {
    return when (id) {
      4 -> {
        val refreshing = state as FiltersState.Refreshing
        val failed = event as Event.OnLoadingFailed
        // A failed refresh keeps the filters and total count it already had, moves back to Loaded
        // and raises ShowError with the event's error, so the list stays visible.
        StateReducer.reduce(refreshing, FiltersState.Loaded(refreshing.filters, refreshing.totalProductsCount), SideEffect.ShowError(failed.error))
      }
      12 -> {
        val submitting = state as FormState.Submitting
        val fail = event as FormEvent.OnFail
        // A null side effect means these two transitions only change state.
        StateReducer.reduce(submitting, FormState.FailedToSubmit(fail.error), null)
      }
      13 -> {
        val checkingUser = state as FormState.CheckingUser
        val loggedIn = event as FormEvent.OnLoggedInUser
        StateReducer.reduce(checkingUser, FormState.DataPrefilled(loggedIn.user), null)
      }
      else -> throw IllegalArgumentException()
    }
  }
}
