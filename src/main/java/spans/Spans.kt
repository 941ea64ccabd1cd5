package spans

import android.content.Context
import android.widget.TextView
import util.BufferUtil

/** Shows [text] with its first [boldLength] characters in bold. */
fun TextView.setSpannedStringFromTemplate(context: Context, text: String, boldLength: Int) =
    BufferUtil.setPartlyBoldText(this, context, text, boldLength)
