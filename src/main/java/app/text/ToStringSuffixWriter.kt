package app.text

/** Builds the argument providers' error messages. */
object ToStringSuffixWriter {
    fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
