/*
 * Maps a JSON object holding __typename plus the fields of a FragProductAttribute fragment to
 * AttributeNode and back. fromJson scans for __typename, rewinds, then hands the whole object to
 * FragProductAttributeAdapter. toJson writes __typename and lets that adapter add its fields to
 * the same open object.
 */
package app.graphql.adapters

import app.cart2.CouponRepository as FragProductAttribute
import app.cart2.AttributesAdapter as FragProductAttributeAdapter
import app.graphql.AttributeNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object AttributesAdapter: Adapter<AttributeNode> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeNode {
        var __typename: String? = null
        var fragProductAttribute: FragProductAttribute? = null

        // Keys may come in any order. The loop ends at the first selectName result other than 0,
        // and a repeated __typename keeps its last value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        fragProductAttribute = FragProductAttributeAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw a NullPointerException.
        return AttributeNode(
            typename = __typename!!,
            fragProductAttribute = fragProductAttribute!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeNode) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        FragProductAttributeAdapter.toJson(writer, customScalarAdapters, value.fragProductAttribute)
    }
}
