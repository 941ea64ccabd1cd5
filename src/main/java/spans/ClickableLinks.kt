/*
 * Makes parts of a TextView's text tappable, each link's first occurrence getting its own click
 * span.
 */
package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.common.ClickableLinkSpan
import links.LinkSpan

fun TextView.setClickableLinks(color: Int, text: String, links: List<LinkSpan>) {
    val span = SpannableString(text)
    for (link in links) {
        // Only the first occurrence is linked; text not found is skipped.
        val start = text.indexOf(link.text)
        if (start >= 0) span.setSpan(ClickableLinkSpan(color, 0, link.onClick), start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(span)
    // Without LinkMovementMethod the spans draw but taps never reach them.
    movementMethod = LinkMovementMethod.getInstance()
}
