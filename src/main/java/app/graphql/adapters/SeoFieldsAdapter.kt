/*
 * Maps a CMS page of five optional string fields to CmsPage and back by index. The position of
 * each name in RESPONSE_NAMES is its slot in the read array, its place among the CmsPage
 * constructor arguments and its place in the write list.
 */
package app.graphql.adapters

import app.graphql.CmsPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** cmsPage { title content meta_description meta_keywords meta_title }. */
object SeoFieldsAdapter : Adapter<CmsPage> {
    /**
     * Adding or moving a name here shifts its slot, so fromJson's values[n] and toJson's list must
     * change with it.
     */
    val RESPONSE_NAMES = listOf("title", "content", "meta_description", "meta_keywords", "meta_title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsPage {
        val values = arrayOfNulls<String>(RESPONSE_NAMES.size)
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            // Any result outside 0 to 4 ends the loop, so an index the array cannot hold never
            // reaches values[index].
            if (index !in RESPONSE_NAMES.indices) break
            values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return CmsPage(values[0], values[1], values[2], values[3], values[4])
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CmsPage) {
        listOf(value.title, value.content, value.meta_description, value.meta_keywords, value.meta_title)
            .forEachIndexed { index, field ->
                writer.name(RESPONSE_NAMES[index])
                NullableStringAdapter.toJson(writer, customScalarAdapters, field)
            }
    }
}
