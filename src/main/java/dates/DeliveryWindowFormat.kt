package dates

import app.common.DateFormats
import java.util.Date

fun formatDeliveryWindow(date: Date): String = DateFormats.shortDayFormatB.format(date)
