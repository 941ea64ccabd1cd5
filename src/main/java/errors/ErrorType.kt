package errors

import app.error.ErrorInfo
import app.error.SessionExpiredError

/** Errors a screen raises itself: AUTH_REQUIRED when an action needs a signed-in customer. */
object ErrorType {
    @JvmField val AUTH_REQUIRED: ErrorInfo = SessionExpiredError
}
