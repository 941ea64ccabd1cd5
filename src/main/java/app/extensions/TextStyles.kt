package app.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import util.BufferUtil

/** Shows [text] with its first [boldLength] characters in bold. */
fun TextView.setStyledText(context: Context, text: String, boldLength: Int) =
    BufferUtil.setPartlyBoldText(this, context, text, boldLength)

/** Shows [text] with its last [boldLength] characters in bold. */
fun TextView.makeBoldedText(context: Context, text: String, boldLength: Int) {
    val spannable = SpannableString(text)
    if (boldLength > 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), maxOf(text.length - boldLength, 0), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}
