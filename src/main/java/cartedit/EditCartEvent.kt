/*
 * The edit-cart screen's events and effects: one load event, plus back-navigation and error
 * effects.
 */
package cartedit

import app.cart4.ViewEffect
import app.cart4.ViewEvent

interface EditCartEvent : ViewEvent

interface EditCartEffect : ViewEffect

object LoadCartEvent : EditCartEvent

object NavigateBack : EditCartEffect

object ShowError : EditCartEffect
