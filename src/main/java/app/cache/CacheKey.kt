/*
 * Immutable key pairing a string with a metadata map; equals and hashCode both use key and extras,
 * so two keys match only when both parts are equal.
 */
package app.cache

import app.instrument.InstrumentUtils

/** Key made of a string [key] plus extra metadata. */
class CacheKey(key: String, extras: Map<*, *>?) {
    val key: String
    val extras: Map<*, *>

    init {
        this.key = key
        // Null extras become an empty map before InstrumentUtils.unmodifiableMapCopy is applied.
        this.extras = InstrumentUtils.unmodifiableMapCopy((extras ?: emptyMap<Any?, Any?>()) as Map<Any?, Any?>)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CacheKey) return false
        return key == o.key && extras == o.extras
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=" + key + ", extras=" + extras + ")"
    }
}
