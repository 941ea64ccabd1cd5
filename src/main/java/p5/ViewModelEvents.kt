/*
 * Passes any event to the view model's own handleEvent.
 */
package p5

import app.viewmodel.AppBaseViewModel

fun AppBaseViewModel.event(event: Any) = handleEvent(event)
