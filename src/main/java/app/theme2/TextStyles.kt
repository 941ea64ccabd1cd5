package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Compose calls that Java cannot make (value-class arguments), for TypographyHolder. */
object TextStyles {
    private fun unpack(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    fun fontFamily(fontRes: Int): FontFamily = FontFamily(Font(fontRes))

    /** Font size and line height come packed as in compiled code; the line height is trimmed on neither side. */
    @JvmStatic
    fun create(fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, lineHeight: Long): TextStyle =
        TextStyle(
            fontSize = unpack(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = unpack(lineHeight),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
        )
}
