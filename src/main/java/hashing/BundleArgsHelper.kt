package hashing

object BundleArgsHelper {
    /** One step of a data class's hash: adds the colour's hash, then multiplies. */
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, color: Long): Int = (hash + color.toULong().hashCode()) * multiplier
}
