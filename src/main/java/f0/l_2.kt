package f0

import androidx.compose.ui.Modifier

/** The empty modifier that modifier chains start from. */
object l_2 {
    @JvmField
    val b: Modifier = Modifier
}
