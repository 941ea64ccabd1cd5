/*
 * Immutable pairing of a Renderable image with a metadata map; equals and hashCode both use image
 * and extras, so equal values hash alike.
 */
package app.cache

import app.instrument.InstrumentUtils
import app.inject.Renderable

/** Cached [image] plus extra metadata. */
class CacheValue(image: Renderable, extras: Map<*, *>?) {
    val image: Renderable
    val extras: Map<*, *>

    init {
        this.image = image
        // Null extras are passed on as an empty map, so unmodifiableMapCopy never receives null.
        this.extras = InstrumentUtils.unmodifiableMapCopy((extras ?: emptyMap<Any?, Any?>()) as Map<Any?, Any?>)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CacheValue) return false
        return image == o.image && extras == o.extras
    }

    override fun hashCode(): Int {
        return 31 * image.hashCode() + extras.hashCode()
    }

    override fun toString(): String {
        return "Value(image=" + image + ", extras=" + extras + ")"
    }
}
