package com.app.features.home.views

import android.text.format.DateUtils

/** The seconds left of [durationInSeconds] after this many one-second ticks. */
fun Long.timeDiff(durationInSeconds: Long): Long = durationInSeconds - this

/** These seconds as MM:SS, or H:MM:SS from an hour up. */
fun Long.formatEllapsedTime(): String = DateUtils.formatElapsedTime(this)
