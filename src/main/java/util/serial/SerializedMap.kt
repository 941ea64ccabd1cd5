// MapBuilder is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.serial

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.collections.builders.MapBuilder

/**
 * Deserialization fills map in readExternal, and then readResolve replaces this wrapper with the
 * map itself, so readers receive the map and never a SerializedMap.
 */
class SerializedMap : Externalizable {
    private lateinit var map: MapBuilder<Any?, Any?>

    private fun readResolve(): Any = map

    override fun readExternal(input: ObjectInput) {
        // The stream layout is one flag byte that must be 0, then an int entry count, then that
        // many key and value objects. writeExternal emits the same layout.
        val flags = input.readByte().toInt()
        if (flags != 0) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        val map = MapBuilder<Any?, Any?>(size)
        repeat(size) {
            val key = input.readObject()
            val value = input.readObject()
            map[key] = value
        }
        // A repeated key keeps the last value read, so the map can hold fewer entries than size.
        this.map = map.build() as MapBuilder<Any?, Any?>
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for (entry in map.entries) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }
}
