package util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

object BufferUtil {
    /** Shows [text] with its first [boldLength] characters in bold (none when it is not positive). */
    @JvmStatic
    fun setPartlyBoldText(textView: TextView, context: Context, text: String, boldLength: Int) {
        val spannable = SpannableString(text)
        if (boldLength > 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, minOf(boldLength, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /** Shows how many characters a field takes: [count] followed by [label]. */
    @JvmStatic
    fun tvCounter(textView: TextView, context: Context, label: String, count: Int) {
        textView.text = "$count $label"
    }
}
