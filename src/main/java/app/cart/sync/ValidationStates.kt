package app.cart.sync

import app.validation.ValidationResult

/** The product may be added. */
object ValidState : ValidationResult

/** The product may not be added; [error] says why. */
class InvalidState(val error: Throwable) : ValidationResult
