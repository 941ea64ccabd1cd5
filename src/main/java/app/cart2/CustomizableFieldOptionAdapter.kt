/*
 * Converts a CartOption to and from JSON, covering six fields of an option plus a
 * CustomizableFieldOption fragment. toJson writes the fields in a fixed order and hands the
 * fragment, if it is set, to ItemValueAdapter. fromJson reads the listed fields in any order and
 * checks __typename. Only when that type matches does it rewind the reader and let
 * ItemValueAdapter read the same object again.
 */
package app.cart2

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object CustomizableFieldOptionAdapter : Adapter<CartOption> {
    val RESPONSE_NAMES =
        listOf("__typename", "uid", "title", "option_id", "required", "sort_order")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartOption) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("option_id")
        // option_id goes through the non-null IntAdapter because CartOption requires it, whereas
        // required and sort_order may be null.
        IntAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("required")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        value.customizableFieldOption?.also {
            // Writes the fragment's fields after the six own fields through the same writer.
            ItemValueAdapter.writeItemValue(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartOption {
        var typename: String? = null
        var uid: String? = null
        var title: String? = null
        var optionId: Int? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        // Stays null unless the type check below succeeds.
        var customizableFieldOption: CustomizableFieldOption? = null
        while (true) {
            // For {"uid":"a","__typename":"T","option_id":3}, selectName yields 1, 0 and 3 and
            // fills uid, typename and optionId, while title, required and sortOrder stay null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { typename = it }
                1 -> StringAdapter.fromJson(reader, customScalarAdapters).also { uid = it }
                2 -> NullableStringAdapter.fromJson(reader, customScalarAdapters).also { title = it }
                3 -> IntAdapter.fromJson(reader, customScalarAdapters).also { optionId = it }
                4 -> NullableBooleanAdapter.fromJson(reader, customScalarAdapters).also { required = it }
                5 -> NullableIntAdapter.fromJson(reader, customScalarAdapters).also { sortOrder = it }
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException, since the fragment decision depends
        // on it.
        check(typename != null) {
            "__typename was not found"
        }
        // Fragment fields are read again from the start only when the type matches
        if (possibleTypes("CustomizableFieldOption").evaluate(customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            customizableFieldOption = ItemValueAdapter.readItemValue(reader, customScalarAdapters)
        }
        // uid and optionId are forced with !!, so if either is absent the call throws
        // NullPointerException.
        return CartOption(typename!!, uid!!, title, optionId!!, required, sortOrder, customizableFieldOption)
    }
}
