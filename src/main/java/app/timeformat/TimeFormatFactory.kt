/*
 * Each call builds a new Locale.ROOT SimpleDateFormat with pattern HH:mm:ss.SSS, and the shared
 * instance holds no state.
 */
package app.timeformat

import java.text.SimpleDateFormat
import java.util.Locale

class TimeFormatFactory : () -> SimpleDateFormat {

    companion object {
        @JvmField
        val instance = TimeFormatFactory()
    }

    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }
}
