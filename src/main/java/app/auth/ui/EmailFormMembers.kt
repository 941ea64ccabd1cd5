package app.auth.ui


/** What the e-mail form's fragment does with the form's view events: Submit sends the form. */
enum class ViewEvents { Submit }

fun BaseEmailFormFragment<*>.handleViewEvent(event: ViewEvents) {
    if (event == ViewEvents.Submit) getFormState().login()
}

fun BaseEmailFormFragment<*>.clearErrors() = emailEt.clearError()

/** The field's check: something must be typed. */
object EmailNameValidators

fun String.validate(validators: EmailNameValidators) = isNotEmpty()
