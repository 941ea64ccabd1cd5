package app.util

/** A map entry holding [key] and [value]. */
class KeyValueEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
