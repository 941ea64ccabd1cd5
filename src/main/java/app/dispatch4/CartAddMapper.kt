package app.dispatch4

import android.widget.TextView
import com.app.features.substitution.views.SubstitutionTimerMessage
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import text.TextFormat

/**
 * The kinds of the R8-merged class whose code compiles now (accept's kind 12, the substitution
 * timer's tick); the others wait unchanged in CartAddMapperRest (src/pending).
 */
open class CartAddMapper :
    Consumer2<Any?> {

    // Selects which of the bundled behaviours this instance performs.
    val kind: Int

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    var primary: Any? = null
    var secondary: Any? = null

    override fun accept(obj: Any?) {
        when (kind) {
            else -> {
                val seconds: Long = obj as Long
                // Splits seconds into hours, minutes and seconds. Example: 3725 shows 1 h, 2 min
                // and 5 sec.
                val text: String = TextFormat.padZeros(2, (seconds / 3600L).toString()) + " h : " +
                        TextFormat.padZeros(2, (seconds % 3600L / 60L).toString()) + " min : " +
                        TextFormat.padZeros(2, (seconds % 3600L % 60L).toString()) + " sec"
                (primary as TextView).setText(text)
                // The time-up listener fires only once the countdown has already displayed zero.
                if (obj == 0L) {
                    (secondary as SubstitutionTimerMessage).onTimeUpListener.invoke()
                }
            }
        }
    }
}
