package text

/** Kotlin's padStart under the R8 name the timer calls: [value] left-padded with zeros to [length]. */
object TextFormat {
    @JvmStatic
    fun padZeros(length: Int, value: String): String = value.padStart(length, '0')
}
