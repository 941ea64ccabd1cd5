/*
 * Reads an object holding an optional attributes array into a CouponRepository, passing each
 * element to AttributeOptionAdapter.
 */
package app.cart2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object AttributesAdapter {
    val keys = listOf("attributes")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponRepository {
        var attributes: List<Attribute2?>? = null
        while (true) {
            when (reader.selectName(keys)) {
                // The adapters wrap from the inside out: each element is an object that may be
                // null, and the whole list may be null or absent, which leaves attributes null.
                0 -> attributes = AttributeOptionAdapter.obj(false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CouponRepository(
            attributes = attributes
        )
    }
}
