/*
 * Reads and writes a customizable option value, CustomizableFieldOption, as a __typename plus a
 * fragment held in customizableOptionsValues, using companion functions. readItemValue takes
 * __typename, rewinds and lets UidHolderAdapter.fromJson parse the same object. writeItemValue
 * emits __typename and then the fragment's value field.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ItemValueAdapter : Adapter<CustomizableFieldOption> {
    companion object {
        fun readItemValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableFieldOption {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind UidHolderAdapter would start after __typename and miss any
            // fields that were read or skipped before it.
            reader.rewind()
            val value = UidHolderAdapter.fromJson(reader, customScalarAdapters)

            return CustomizableFieldOption(typename!!, value)
        }

        fun writeItemValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableFieldOption) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            val fullItemValue = value.customizableOptionsValues
            // Field list of the inlined fragment adapter; not otherwise used
            val keys: List<String> = UidHolderAdapter.KEYS
            writer.name("value")
            // value is optional and is written either as a nested object or as null.
            UidAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, fullItemValue.value)
        }

        val RESPONSE_FIELDS = listOf("__typename")
    }
}
