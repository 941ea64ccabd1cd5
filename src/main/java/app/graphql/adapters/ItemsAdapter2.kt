/*
 * Maps a JSON object whose items key holds an array of ConfigurableOption entries, any of which
 * may be null, to ProductReviewRatingsMetadata and back. ConfigurableOptionAdapter handles each
 * entry.
 */
package app.graphql.adapters
import app.graphql.ItemValues

import app.graphql.ItemValues as ConfigurableOption
import app.graphql.ProductReviewRatingsMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object ItemsAdapter2: Adapter<ProductReviewRatingsMetadata> {
    private val fieldNames = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewRatingsMetadata {
        var items: List<ConfigurableOption?>? = null

        // Only the items key is selected, and a repeated items key keeps the last array read.
        // Entries are typed ConfigurableOption?, so null slots stay in the list.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    items = Adapters.list(Adapters.nullable(Adapters.obj(ConfigurableOptionAdapter, false))).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // An absent items key makes !! throw a NullPointerException.
        return ProductReviewRatingsMetadata(
            items!! as ArrayList<*>
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewRatingsMetadata) {
        writer.name("items")
        // ItemValues and ConfigurableOption name the same imported type, so this cast matches the
        // list that fromJson produced.
        Adapters.list(Adapters.nullable(Adapters.obj(ConfigurableOptionAdapter, false))).toJson(writer, customScalarAdapters, (value.items as List<ItemValues?>))
    }
}
