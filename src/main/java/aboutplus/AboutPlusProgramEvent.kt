/*
 * The about-plus screen's events: load the tiers, open one tier's sheet, or close that sheet.
 */
package aboutplus

import app.about2.AboutTierInfo
import app.cart4.ViewEvent

sealed interface AboutPlusProgramEvent : ViewEvent {
    object Load : AboutPlusProgramEvent
    data class ShowDialog(val tier: AboutTierInfo) : AboutPlusProgramEvent
    object HideDialog : AboutPlusProgramEvent
}
