package textstyling

import android.content.Context
import android.widget.TextView
import util.BufferUtil

/** Shows [text] with its first [boldLength] characters in bold. */
fun TextView.setAnnotatedRegular(context: Context, text: String, boldLength: Int) =
    BufferUtil.setPartlyBoldText(this, context, text, boldLength)

/** Shows [text] with its first [boldLength] characters in bold. */
fun TextView.setTextWithHighlight(context: Context, text: String, boldLength: Int) =
    BufferUtil.setPartlyBoldText(this, context, text, boldLength)
