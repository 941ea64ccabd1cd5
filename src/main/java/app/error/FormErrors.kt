package app.error

/**
 * Errors of a form's own input, shown on the form's fields.
 */
sealed class FormErrors : ErrorInfo(null) {
    object Empty : FormErrors()
}
