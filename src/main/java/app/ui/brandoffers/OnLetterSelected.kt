/*
 * Event holding the chosen letter, which ClickMapper kind 0 sends.
 */
package app.ui.brandoffers

data class OnLetterSelected(val letter: String) : BrandsEvent
