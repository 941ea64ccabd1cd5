package util

/** The hash and toString helpers of the Java model classes. */
object HashUtils {
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: String?): Int = hashing.HashUtils.combine(hash, multiplier, value)

    @JvmStatic
    fun appendAndBuild(value: Int, tail: String, builder: StringBuilder): String = hashing.HashUtils.appendTail(value, tail, builder)

    @JvmStatic
    fun appendIntAndClose(value: Int, tail: String, builder: StringBuilder): String = hashing.HashUtils.appendTail(value, tail, builder)
}
