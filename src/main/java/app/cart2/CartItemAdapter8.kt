/*
 * Converts a cart item's JSON object to and from ItemFragment. uid, title and sku are nullable
 * strings, and options is a nullable list of nullable nested objects handled by CartItemAdapter9.
 * fromJson needs no field to be present, so an empty object gives an ItemFragment with four nulls.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CartItemAdapter8 : Adapter<ItemFragment> {
    /**
     * Positions here are the branch numbers in fromJson; reordering them would store values in the
     * wrong properties.
     */
    val keys = listOf("uid", "title", "sku", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment {
        var uid: String? = null
        var title: String? = null
        var sku: String? = null
        var options: List<OptionItemFragment?>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> options = CartItemAdapter9.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return ItemFragment(uid, title, sku, options)
            }
        }
    }

    /**
     * Writes only the four name/value pairs, with nulls written as JSON null; the surrounding
     * braces come from the obj() wrapper used by callers such as BundleAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment) {
        writer.name("uid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("options")
        CartItemAdapter9.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
}
