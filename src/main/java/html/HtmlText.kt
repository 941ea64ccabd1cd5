package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This HTML text as styled spans. */
fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
