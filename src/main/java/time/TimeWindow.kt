package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Whether now lies between [start] and [end] ("yyyy-MM-dd HH:mm:ss"); false when either does not parse. */
fun isNowBetween(start: String, end: String): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val from = runCatching { format.parse(start) }.getOrNull() ?: return false
    val to = runCatching { format.parse(end) }.getOrNull() ?: return false
    val now = Date()
    return !now.before(from) && !now.after(to)
}
