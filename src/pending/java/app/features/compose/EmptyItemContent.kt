package app.features.compose

import C8.MembershipUiKt
import D.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import P.CategoryChildAdapter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.theme2.TypographyHolder
import app.theme2.TypographySet
import kotlin.jvm.functions.Function3

/**
 * Lazy list item that shows a line of text followed by a spacer.
 */
object EmptyItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(context: LazyItemScope, collector: Composer, int: Int) {
        // Masking with 0x11 keeps two bits. 16 means the 0x10 bit is set and the 0x01 bit is
        // clear, and only then is composer.skipping consulted.
        if (int and 0x11 == 16 && (collector as ComposerImpl).skipping) {
            collector.skipToGroupEnd()
        } else {
            val text = MembershipUiKt.stringResource(2131952805, collector)
            val composer = collector as ComposerImpl
            // Q(-1818891344) is matched by q(false) two lines down. Keep the pair around the
            // typography read.
            composer.startReplaceGroup(-1818891344)
            val typography = composer.consume(TypographyHolder.typographyLocal) as TypographySet
            composer.endReplaceGroup()
            CategoryChildAdapter.Text(
                text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                typography.bodyStyle, collector, 0, 0, 65534
            )
            // The 16f spacer follows the text every time the else branch runs.
            SpacerKt.Spacer(collector, androidx.compose.foundation.layout.d_2.c(ModifierCompanion, 16f))
        }
    }
}
