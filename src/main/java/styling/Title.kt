package styling

import android.widget.TextView

/** Shows [title] followed by its [parts], separated by spaces. */
fun TextView.setTitle(title: String, parts: List<String>) {
    text = (listOf(title) + parts).joinToString(" ")
}
