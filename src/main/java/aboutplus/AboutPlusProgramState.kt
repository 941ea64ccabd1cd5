package aboutplus

import app.about2.AboutTierInfo
import app.cart4.ViewState

/** The about-plus screen: the programme's tiers from the server, and the tier whose details the sheet shows. */
data class AboutPlusProgramState(
    val isLoading: Boolean = true,
    val tiers: List<AboutTierInfo> = emptyList(),
    val error: String? = null,
    val selectedTier: AboutTierInfo? = null,
    val showDialog: Boolean = false
) : ViewState
