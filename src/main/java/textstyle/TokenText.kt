package textstyle

import android.content.Context
import android.widget.TextView
import util.BufferUtil

/** Shows [text] on [textView] with its first [tokenLength] characters set off in bold. */
fun setColoredTokenText(textView: TextView, context: Context, text: String, tokenLength: Int) =
    BufferUtil.setPartlyBoldText(textView, context, text, tokenLength)
