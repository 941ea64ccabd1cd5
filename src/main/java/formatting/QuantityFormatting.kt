package formatting

/** A quantity without a trailing ".0": 2.0 gives "2", 2.5 gives "2.5". */
fun Float.toTrimmedFloat(): String = if (this % 1f == 0f) toInt().toString() else toString()
