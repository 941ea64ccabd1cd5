/*
 * Each instance is one state-machine transition picked by id. It casts the incoming state and
 * event to the exact types that transition expects, then passes the old state, the new state and
 * an optional side effect to StateReducer.reduce. The ids cover filter loading, login, form
 * submission and registration. A state or event of any other type throws ClassCastException, so
 * each instance must only be invoked with its own pair. Ids with no branch of their own fall
 * through to the region-selection transition.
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

class FilterStateTransition(val reducer: StateReducer, val id: Int) : Function2<Any?, Any?, Any?> {

  // State machine transitions, selected by id: from the current state and the event to the new state
  override fun invoke(state: Any?, event: Any?): Any? {
    return when (id) {
      // Starting a refresh keeps the count from the loaded state and takes the filters from the
      // event. Only id 2 replaces the count, using the one a successful load reports.
      0 -> {
        val loaded = state as FiltersState.Loaded
        val refresh = event as Event.OnRefresh
        StateReducer.reduce(loaded, FiltersState.Refreshing(refresh.filters, loaded.totalProductsCount), null)
      }
      // Filter edits while loaded stay Loaded and keep the existing count.
      1 -> {
        val loaded = state as FiltersState.Loaded
        val updated = event as Event.OnFiltersUpdated
        StateReducer.reduce(loaded, FiltersState.Loaded(updated.filters, loaded.totalProductsCount), null)
      }
      2 -> {
        val refreshing = state as FiltersState.Refreshing
        val success = event as Event.OnLoadingSuccess
        StateReducer.reduce(refreshing, FiltersState.Loaded(success.filters, success.totalProductsCount), null)
      }
      // Edits during a refresh change the filters but keep the refresh going with the old count,
      // so a later OnLoadingSuccess (id 2) sets both.
      3 -> {
        val refreshing = state as FiltersState.Refreshing
        val updated = event as Event.OnFiltersUpdated
        StateReducer.reduce(refreshing, FiltersState.Refreshing(updated.filters, refreshing.totalProductsCount), null)
      }
      // Login outcomes that need the user to act emit a side effect along with the new state. Ids
      // 5 and 6 differ only in which state and effect they choose.
      5 -> {
        val loggingIn = state as LoginState.LoggingIn
        event as LoginEvent.OnUserNotRegistered
        StateReducer.reduce(loggingIn, LoginState.UserNotRegistered, LoginSideEffect.UserNotRegistered)
      }
      6 -> {
        val loggingIn = state as LoginState.LoggingIn
        event as LoginEvent.OnUserUnverifiedDetected
        StateReducer.reduce(loggingIn, LoginState.UserNotVerified, LoginSideEffect.UserNotVerified)
      }
      // Ids 7, 8 and 9 all restart login on OnStart, from the not-registered, not-verified and
      // initial states.
      7 -> {
        val notRegistered = state as LoginState.UserNotRegistered
        event as LoginEvent.OnStart
        StateReducer.reduce(notRegistered, LoginState.LoggingIn, null)
      }
      8 -> {
        val notVerified = state as LoginState.UserNotVerified
        event as LoginEvent.OnStart
        StateReducer.reduce(notVerified, LoginState.LoggingIn, null)
      }
      9 -> {
        val init = state as LoginState.Init
        event as LoginEvent.OnStart
        StateReducer.reduce(init, LoginState.LoggingIn, null)
      }
      // A failed login returns to Init and carries the event's error in the LoginFailed side
      // effect.
      10 -> {
        val loggingIn = state as LoginState.LoggingIn
        val failed = event as LoginEvent.OnLoginFailed
        StateReducer.reduce(loggingIn, LoginState.Init, LoginSideEffect.LoginFailed(failed.error))
      }
      // Form transitions emit no side effects.
      11 -> {
        val submitting = state as FormState.Submitting
        event as FormEvent.OnSuccess
        StateReducer.reduce(submitting, FormState.SubmittedSuccessfully, null)
      }
      // A guest found during the user check sends the form back to UnInitialized, where OnStart
      // (id 15) checks again or OnSubmit (id 16) submits.
      14 -> {
        val checkingUser = state as FormState.CheckingUser
        event as FormEvent.OnGuest
        StateReducer.reduce(checkingUser, FormState.UnInitialized, null)
      }
      15 -> {
        val uninitialized = state as FormState.UnInitialized
        event as FormEvent.OnStart
        StateReducer.reduce(uninitialized, FormState.CheckingUser, null)
      }
      16 -> {
        val uninitialized = state as FormState.UnInitialized
        event as FormEvent.OnSubmit
        StateReducer.reduce(uninitialized, FormState.Submitting, null)
      }
      // Submitting is reachable from prefilled data and from a failed submission, so a failed form
      // can be resubmitted.
      17 -> {
        val prefilled = state as FormState.DataPrefilled
        event as FormEvent.OnSubmit
        StateReducer.reduce(prefilled, FormState.Submitting, null)
      }
      18 -> {
        val failedToSubmit = state as FormState.FailedToSubmit
        event as FormEvent.OnSubmit
        StateReducer.reduce(failedToSubmit, FormState.Submitting, null)
      }
      // OnStart moves to StartAuthenticate from InfoLoaded, RegistrationFailed and
      // RegistrationSuccess (ids 19, 20 and 22).
      19 -> {
        val loaded = state as RegistrationState.InfoLoaded
        event as RegistrationEvent.OnStart
        StateReducer.reduce(loaded, RegistrationState.StartAuthenticate, null)
      }
      20 -> {
        val failed = state as RegistrationState.RegistrationFailed
        event as RegistrationEvent.OnStart
        StateReducer.reduce(failed, RegistrationState.StartAuthenticate, null)
      }
      // OnLoadInfo restarts loading from RegistrationFailed, Init and InfoLoaded (ids 21, 24 and
      // 28).
      21 -> {
        val failed = state as RegistrationState.RegistrationFailed
        event as RegistrationEvent.OnLoadInfo
        StateReducer.reduce(failed, RegistrationState.LoadingInfo, null)
      }
      22 -> {
        val success = state as RegistrationState.RegistrationSuccess
        event as RegistrationEvent.OnStart
        StateReducer.reduce(success, RegistrationState.StartAuthenticate, null)
      }
      24 -> {
        val init = state as RegistrationState.Init
        event as RegistrationEvent.OnLoadInfo
        StateReducer.reduce(init, RegistrationState.LoadingInfo, null)
      }
      // Registration failures from Init or StartAuthenticate keep the error in the new state, not
      // in a side effect.
      25 -> {
        val init = state as RegistrationState.Init
        val failed = event as RegistrationEvent.OnRegistrationFailed
        StateReducer.reduce(init, RegistrationState.RegistrationFailed(failed.error), null)
      }
      27 -> {
        val authenticate = state as RegistrationState.StartAuthenticate
        val failed = event as RegistrationEvent.OnRegistrationFailed
        StateReducer.reduce(authenticate, RegistrationState.RegistrationFailed(failed.error), null)
      }
      28 -> {
        val loaded = state as RegistrationState.InfoLoaded
        event as RegistrationEvent.OnLoadInfo
        StateReducer.reduce(loaded, RegistrationState.LoadingInfo, null)
      }
      // The loaded state is filled from the event, and userCurrentArea and userCurrentCity are
      // passed twice, in both the first two and the last two positions.
      23 -> {
        val loadingInfo = state as RegistrationState.LoadingInfo
        val loaded = event as RegistrationEvent.OnInfoLoaded
        StateReducer.reduce(
          loadingInfo,
          RegistrationState.InfoLoaded(
            loaded.userCurrentArea,
            loaded.userCurrentCity,
            loaded.userCurrentDistrict,
            loaded.regions,
            loaded.cities,
            loaded.areas,
            loaded.userCurrentArea,
            loaded.userCurrentCity
          ),
          null
        )
      }
      // Only a successful registration emits a registration side effect, carrying the event's
      // address to GoToVerifyScreen.
      26 -> {
        val authenticate = state as RegistrationState.StartAuthenticate
        val success = event as RegistrationEvent.OnRegistrationSuccess
        StateReducer.reduce(authenticate, RegistrationState.RegistrationSuccess, RegistrationSideEffect.GoToVerifyScreen(success.address))
      }
      else -> {
        // Selecting a region keeps the regions and district, takes the cities from the event,
        // replaces the areas with an empty list and passes null for the final two arguments.
        val loaded = state as RegistrationState.InfoLoaded
        val selected = event as RegistrationEvent.OnRegionSelected
        StateReducer.reduce(
          loaded,
          RegistrationState.InfoLoaded(
            loaded.userCurrentCity,
            loaded.userCurrentArea,
            loaded.userCurrentDistrict,
            loaded.regions,
            selected.cities,
            emptyList(),
            null,
            null
          ),
          null
        )
      }
    }
  }
}
