package formatting

import app.ui.util.AppUiHelpers

/** Two decimals with a dot; whole values drop them (see AppUiHelpers.formatDecimal). */
fun Number.formatDecimal(): String = AppUiHelpers.formatDecimal(this)
