/*
 * Extension properties that give palette groups and their colour fields Compose Color names, so
 * callers can read colours directly.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

val ColorPalette.backgrounds: BackgroundColors get() = background

/**
 * Each Color wraps its field's bits via toULong. Several names share one field: primary and
 * overlay both read generalLight, and the ButtonColors primary and accent both read primaryBgDark.
 */
val BackgroundColors.primary: Color get() = Color(generalLight.toULong())

val BackgroundColors.shadow: Color get() = Color(whitesmoke2.toULong())

val ColorPalette.colors: ColorPalette get() = this

val ColorPalette.generalLight: Color get() = background.primary

val TextColors.primary: Color get() = Color(bodyDark.toULong())

val TextColors.secondary: Color get() = Color(lightGray.toULong())

val ColorPalette.surface: BackgroundColors get() = background

val BackgroundColors.overlay: Color get() = Color(generalLight.toULong())

val ColorPalette.controls: BackgroundColors get() = background

val BackgroundColors.background: Color get() = Color(whitesmoke2.toULong())

val ColorPalette.brand: ButtonColors get() = button

val ButtonColors.primary: Color get() = Color(primaryBgDark.toULong())

val ButtonColors.accent: Color get() = Color(primaryBgDark.toULong())
