/*
 * Shows text on this view with its first boldLength characters in bold.
 */
package textutils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows [text] with its first [boldLength] characters in bold. */
fun TextView.formatText(context: Context, text: String, boldLength: Int) {
    val span = SpannableString(text)
    // coerceIn keeps the span inside the text: a boldLength of 10 on "abc" bolds all 3.
    span.setSpan(StyleSpan(Typeface.BOLD), 0, boldLength.coerceIn(0, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(span)
}
