package app.graphics

import androidx.compose.ui.graphics.Color

/** Named Compose colours the home carousels use. */
object Colors {
    /** The light green behind a "green" styled carousel. */
    val Green2 = Color(0xFFE8F5E9)
}
