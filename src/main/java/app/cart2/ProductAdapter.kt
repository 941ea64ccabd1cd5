/*
 * Converts a product JSON object to Product and back. fromJson fills locals by key position,
 * reading thumbnail and price_range through nested object adapters. It then requires uid and
 * price_range, while name, thumbnail, sku and url_key stay optional. toJson writes the six keys in
 * RESPONSE_NAMES order through the same adapters.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter : Adapter<Product> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on it;
     * for example, "sku" yields 3 and "price_range" yields 5.
     */
    private val RESPONSE_NAMES = listOf("name", "uid", "thumbnail", "sku", "url_key", "price_range")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var name: kotlin.String? = null
        var uid: kotlin.String? = null
        var thumbnail: Thumbnail? = null
        var sku: kotlin.String? = null
        var urlKey: kotlin.String? = null
        var priceRange: MaximumPrice? = null

        loop@ while (true) {
            // Keys can come in any order, and a result outside 0 to 5 stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() around obj(false) lets thumbnail be JSON null, which gives a null
                // Thumbnail rather than an error.
                2 -> thumbnail = UrlAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // price_range has no nullable() wrapper, so it must be a JSON object.
                5 -> priceRange = MaximumPriceAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // uid and priceRange are the only forced fields: a response without either throws
        // NullPointerException, while the other four simply stay null.
        return Product(
            name = name,
            uid = uid!!,
            thumbnail = thumbnail,
            sku = sku,
            urlKey = urlKey,
            priceRange = priceRange!!,
        )
    }

    /**
     * The output holds only the six name/value pairs; the caller opens and closes the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("thumbnail")
        // A null thumbnail is written as JSON null through the nullable wrapper, the same chain
        // fromJson reads with.
        UrlAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("price_range")
        MaximumPriceAdapter5.obj(false).toJson(writer, customScalarAdapters, value.priceRange)
    }
}
