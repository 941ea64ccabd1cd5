package app.actions

/**
 * Loading events a screen's view model posts to its state stream.
 */
sealed class StateEvent {
    object Loading : StateEvent()
    object StopLoading : StateEvent()
}
