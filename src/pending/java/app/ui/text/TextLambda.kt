/*
 * Renders a string in one of two styles chosen by kind. Kind 0 uses the theme's label style, read
 * from LocalTypography. Any other kind converts the string from HTML into styled text and shows it
 * in the theme's body style. Both branches run the skip check before reading the theme, and the
 * HTML path picks its parse call by the running Android version.
 */
package app.ui.text

import N0.K_2
import P.f1_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.layout.a_2
import androidx.core.text.HtmlCompat
import androidx.work.C_2
import app.theme2.LocalTypography
import app.theme2.TypographyHolder
import androidx.compose.ui.Modifier as o_2
import kotlin.jvm.functions.Function2

/**
 * Composable content that shows [text]: for [kind] `0` as a plain label, otherwise parsed as HTML
 * with 25 dp horizontal and 14 dp top padding.
 */
internal class TextLambda(
    private val text: String,
    private val kind: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 3) == 2 && (composer as q_2).y()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.startReplaceGroup(-1818891344)
                    // Reads the current typography from the composition local; the cast requires
                    // the provided value to be a TypographyHolder.
                    val typography = composerImpl.consume(LocalTypography) as TypographyHolder
                    composerImpl.endReplaceGroup()
                    val style: K_2 = typography.labelStyle
                    f1_2.a(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as q_2).y()) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding modifier is rebuilt on every composition that is not skipped.
                    val modifier: o_2 = a_2.n(a_2.l(androidx.compose.ui.Modifier, 25f, 0f, 2), 0f, 14f, 0f, 0f, 13)
                    val composerImpl = composer as q_2
                    composerImpl.startReplaceGroup(-1818891344)
                    val typography = composerImpl.consume(LocalTypography) as TypographyHolder
                    composerImpl.endReplaceGroup()
                    val style: K_2 = typography.bodyStyle
                    var result: Spanned
                    // On API 24 and above, compact mode is passed, which separates block elements
                    // with single line breaks; older versions use the one-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        result = y1.c_2.a(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } else {
                        result = Html.fromHtml(text)
                    }
                    f1_2.b(C_2.E(result), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 131068)
                }
            }
        }
    }
}
