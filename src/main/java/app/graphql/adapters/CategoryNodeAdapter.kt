/*
 * Maps an object to a Carousel by reading its __typename and then handing the whole object to
 * CategoryParser for the fragment part. toJson writes the typename followed by the fragment's own
 * fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CategoryParser
import app.graphql.Carousel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryNodeAdapter:Adapter<Carousel>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Carousel {

        var typename:String? = null

        loop@while (true) {
            // Only __typename is matched here; the loop stops at the first result from selectName
            // that is not 0.
            when (reader.selectName(FIELD_NAME_LIST)){
                0->typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else->break@loop
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val carouselFragment = CategoryParser
            .parse(reader, customScalarAdapters)

        // typename!! throws a NullPointerException when the object had no __typename, after
        // CategoryParser has already run.
        return Carousel(typename!!, carouselFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Carousel) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val carouselFragment = value.carouselFragment
        CategoryParser.toJson(writer, customScalarAdapters, carouselFragment)
    }

    val FIELD_NAME_LIST = listOf("__typename")
}
