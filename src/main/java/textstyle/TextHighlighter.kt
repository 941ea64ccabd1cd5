package textstyle

import android.content.Context
import android.widget.TextView

/** Shows a text with its first characters set off in bold. */
object TextHighlighter {
    fun highlight(textView: TextView, context: Context, text: String, tokenLength: Int) =
        setColoredTokenText(textView, context, text, tokenLength)
}
