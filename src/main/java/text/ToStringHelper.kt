package text

/** The toString helper of the Java model classes. */
object ToStringHelper {
    @JvmStatic
    fun appendDoubleAndClose(builder: StringBuilder, value: Double, tail: String): String = builder.append(value).append(tail).toString()
}
