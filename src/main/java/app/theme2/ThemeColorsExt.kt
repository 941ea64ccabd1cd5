package app.theme2

import androidx.compose.ui.graphics.Color

val ColorPalette.backgrounds: BackgroundColors get() = background

val BackgroundColors.primary: Color get() = Color(generalLight.toULong())

val BackgroundColors.shadow: Color get() = Color(whitesmoke2.toULong())

val ColorPalette.colors: ColorPalette get() = this

val ColorPalette.generalLight: Color get() = background.primary
