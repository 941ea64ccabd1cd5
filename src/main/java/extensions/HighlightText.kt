package extensions

import android.content.Context
import android.widget.TextView
import util.BufferUtil

/** Shows [text] with its first [firstWordInHtml] characters in bold. */
fun TextView.highlightText(context: Context, text: String, firstWordInHtml: Int) =
    BufferUtil.setPartlyBoldText(this, context, text, firstWordInHtml)
