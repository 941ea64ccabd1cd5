package util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Builds the toString texts of generated classes. */
object ToStringHelper {
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    fun build(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** A new interaction source, kept as the remembered value of the composer's open group. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
