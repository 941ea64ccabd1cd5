/*
 * Colours a leading part of a string shown in a TextView.
 */
package extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.core.R

/** Shows [stringValue] with its first [endIndex] characters in the primary colour. */
fun TextView.applyColorToString(context: Context, stringValue: String, endIndex: Int) {
    val spannable = SpannableString(stringValue)
    // An endIndex of zero or less leaves the text uncoloured.
    if (endIndex > 0) {
        // The end is clamped to the length, so endIndex 10 on "Hello" colours all five characters.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.core_primary)), 0, minOf(endIndex, stringValue.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}
