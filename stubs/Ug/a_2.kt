// R8 name for kotlinx.serialization's empty SerializersModule holder.
package Ug

import kotlinx.serialization.modules.EmptySerializersModule

object a_2 {
    @JvmField val a = EmptySerializersModule()
}
