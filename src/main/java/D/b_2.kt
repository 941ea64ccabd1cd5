package D

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose steps that take the composer as an argument. */
object b_2 {
    /** A spacer of the modifier's size. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }
}
