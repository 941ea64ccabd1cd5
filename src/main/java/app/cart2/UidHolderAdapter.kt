/*
 * Reads a JSON object whose optional value field holds a uid object, and returns it as
 * CustomizableOptionsValues; it only reads and never writes.
 */
package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object UidHolderAdapter {
    val KEYS = listOf("value")
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOptionsValues {
        var value: UidValue2? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // UidAdapter parses the nested object, and nullable() lets a JSON null value
                // become null.
                0 -> value = UidAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing value field also yields value = null.
        return CustomizableOptionsValues(
            value = value
        )
    }
}
