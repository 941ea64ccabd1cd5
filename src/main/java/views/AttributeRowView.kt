package views

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

/** One cell of the compare table: [type] 1 is a header cell (bold), 2 a value cell. */
class AttributeRowView(val type: Int, context: Context, text: String) : AppCompatTextView(context) {
    init {
        this.text = text
        if (type == 1) setTypeface(typeface, Typeface.BOLD)
    }
}
