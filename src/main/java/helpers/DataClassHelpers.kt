package helpers

/** The hashCode and toString steps shared by the hand-written value classes. */
object DataClassHelpers {
    @JvmStatic
    fun addHashAndMultiply(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun appendAndBuild(value: Int, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()
}
