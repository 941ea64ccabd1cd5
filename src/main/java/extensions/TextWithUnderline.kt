/*
 * Underlines a leading part of a TextView's text.
 */
package extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

/** Shows [text] with its first [underlineLength] characters underlined. */
fun TextView.setTextWithUnderline(context: Context, text: String, underlineLength: Int) {
    val spannable = SpannableString(text)
    // Zero or a negative length adds no underline.
    if (underlineLength > 0) {
        // The end is clamped to the text length, so 9 on "abc" underlines all three characters.
        spannable.setSpan(UnderlineSpan(), 0, minOf(underlineLength, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}
