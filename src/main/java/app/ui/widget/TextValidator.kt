package app.ui.widget

/** Tells whether a field's text is acceptable. */
fun interface TextValidator {
    fun validate(text: String): Boolean
}
