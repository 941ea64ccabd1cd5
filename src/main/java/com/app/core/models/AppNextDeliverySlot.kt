/*
 * Holds a delivery slot's day and time range and renders it as text, using today or tomorrow
 * string resources or a fixed pattern otherwise.
 */
package com.app.core.models

import android.content.Context
import com.app.core.R
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AppNextDeliverySlot(
  val date: Date,
  val from: Date,
  val to: Date
) {
  fun toString(context: Context): String {
    // hh with a gives 12-hour times such as 09:30PM, and Locale.ENGLISH keeps AM/PM and day names
    // in English.
    val formatTime = SimpleDateFormat("hh:mma", Locale.ENGLISH)
    val formatDate = SimpleDateFormat("EEE dd.M", Locale.ENGLISH)
    // Tomorrow is found by moving the date back one day and testing for today; any other day uses
    // the plain pattern.
    return if (DateUtils.isToday(date.time)) {
      context.getString(
        R.string.checkout_delivery_interval_today,
        formatTime.format(from),
        formatTime.format(to)
      )
    } else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
      context.getString(
        R.string.checkout_delivery_interval_tomorrow,
        formatTime.format(from),
        formatTime.format(to)
      )
    } else {
      "${formatDate.format(date)} . " +
        "${formatTime.format(from)} - " +
        formatTime.format(to)
    }
  }
}
