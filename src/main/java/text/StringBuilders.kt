package text

/** The toString helper of the price value classes: [prefix], then [value], then [suffix]. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(prefix: StringBuilder, value: Double, suffix: String): String =
        prefix.append(value).append(suffix).toString()
}
