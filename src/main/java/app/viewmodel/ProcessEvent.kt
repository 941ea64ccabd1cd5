/*
 * Hands an event to the view model's state machine through handleEvent.
 */
package app.viewmodel

fun AppBaseViewModel.processEvent(event: Any) = handleEvent(event)
