package extensions

import app.ui.util.AppUiHelpers

/** The number with thousands separators, as the app shows amounts. */
fun Int.toFormattedString(): String = AppUiHelpers.formatThousands(this)
