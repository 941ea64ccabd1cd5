/*
 * Takes the order date's weekday in the default time zone to find the window's start, then the
 * start's weekday to find its end, and formats both days with the short day format.
 */
package dates

import app.common.DateFormats
import java.util.Calendar
import java.util.Date

/** The delivery window that an order placed on [date] gets, as "start - end". */
fun formatDeliveryWindow(date: Date): String {
    val c = Calendar.getInstance()
    c.time = date
    val dayOfWeek = c[Calendar.DAY_OF_WEEK]
    val start: Date
    start = when (dayOfWeek) {
        Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY -> {
            c.add(Calendar.DAY_OF_MONTH, 3)
            c.time
        }
        else -> {
            c.add(Calendar.DAY_OF_MONTH, 2)
            c.time
        }
    }
    val end: Date
    // c now holds the start, so the end counts on from it: an order on Monday gives a Wednesday
    // start (+2), then a Sunday end (+4).
    end = when (c[Calendar.DAY_OF_WEEK]) {
        Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY -> {
            c.add(Calendar.DAY_OF_MONTH, 4)
            c.time
        }
        else -> {
            c.add(Calendar.DAY_OF_MONTH, 3)
            c.time
        }
    }
    return DateFormats.shortDayFormatB.format(start) + " - " + DateFormats.shortDayFormatB.format(end)
}
