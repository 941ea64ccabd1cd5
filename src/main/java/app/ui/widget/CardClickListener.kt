package app.ui.widget

/** A click on an AppRadioCard. */
fun interface CardClickListener {
    fun onClick()
}
