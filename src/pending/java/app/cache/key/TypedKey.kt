/*
 * Compares keys by value through the key's KeyCodec together with Options. Two keys are equal when
 * their codecs and options are equal and codec.matches accepts both values. hashCode mixes the
 * same three parts by 31, so it stays consistent with equals only while hashOf agrees with
 * matches.
 */
package app.cache.key

import app.inject.Options
import keycodec.KeyCodec

class TypedKey(
    private val value: Any?,
    private val codec: KeyCodec<*>,
    private val options: Options,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is TypedKey -> {
            val otherCodec = other.codec
            codec == otherCodec && codec.matches(value, other.value) && options == other.options
        }
        else -> false
    }

    override fun hashCode(): Int {
        var hash = codec.hashCode()
        hash = hash * 31 + codec.hashOf(value)
        hash = hash * 31 + options.hashCode()
        return hash
    }
}
