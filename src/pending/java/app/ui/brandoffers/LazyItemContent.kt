/*
 * Fixed list item content with two shared instances: kind 0 draws a text separator through
 * InstrumentUtils, any other kind a PlaceholderBox; both skip their body when changed allows it
 * and the composer is skipping.
 */
package app.ui.brandoffers

import app.instrument.InstrumentUtils
import androidx.compose.foundation.lazy.LazyItemScope
import app.placeholder.PlaceholderBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.ModifierFactory

/**
 * Content of a fixed list item: kind 0 shows a text separator,
 * other kinds a placeholder box.
 */
class LazyItemContent(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // changed and 0x11 equals 16 only with bit 4 set and bit 0 clear: changed 16
                // allows skipping, while 17 or 0 always draws.
                if (((changed and 0x11) == 16) && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    InstrumentUtils.showTextSeparator(
                        6,
                        2,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.d_2.c
                    )
                }
            }

            else -> {
                if (((changed and 0x11) == 16) && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    PlaceholderBox.show(
                        composer,
                        androidx.compose.foundation.layout.d_2.c(ModifierFactory.EMPTY, 28)
                    )
                }
            }
        }
    }

    /**
     * Shared instances let callers pass the same object each time instead of building a new
     * LazyItemContent per item.
     */
    companion object {
        @JvmField
        val separatorItem = LazyItemContent(0)

        @JvmField
        val placeholderItem = LazyItemContent(1)
    }
}
