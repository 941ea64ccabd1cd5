/*
 * Converts RemoveProductsFromWishlistData to and from a JSON object with one optional field,
 * `removeProductsFromWishlist`, whose nested object WishlistResponseAdapter handles. obj(false)
 * opens and closes that object around the inner adapter without buffering it. nullable() turns
 * JSON null into a null property and a null property back into JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RemoveProductsFromWishlistData
import app.graphql.RemoveProductsFromWishlistResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [RemoveProductsFromWishlistData] type, mapping `removeProductsFromWishlist`
 * to a [RemoveProductsFromWishlistResult] object.
 */
object RemoveWishlistProductsAdapter : Adapter<RemoveProductsFromWishlistData> {
    /**
     * selectName returns 0 for this name, and any other result ends the read loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("removeProductsFromWishlist")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveProductsFromWishlistData
    ) {
        writer.name("removeProductsFromWishlist")
        WishlistResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeProductsFromWishlist)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlistData {
        var removeProductsFromWishlist: RemoveProductsFromWishlistResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeProductsFromWishlist =
                    WishlistResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is optional, so if it never appeared the result holds null instead of
        // throwing.
        return RemoveProductsFromWishlistData(removeProductsFromWishlist = removeProductsFromWishlist)
    }
}
