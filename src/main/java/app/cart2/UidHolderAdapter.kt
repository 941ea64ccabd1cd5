package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2

/**
 * This object only reads; it has no writer. If the key is absent, value stays null.
 */
object UidHolderAdapter {
    val KEYS = listOf("value")
    fun fromJson(reader: d_2, customScalarAdapters: k_2): CustomizableOptionsValues {
        var value: UidValue2? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> value = UidAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomizableOptionsValues(
            value = value
        )
    }
}
