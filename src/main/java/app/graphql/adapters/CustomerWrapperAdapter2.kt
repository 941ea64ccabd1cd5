/*
 * Reads the favourite-ids response in two levels. The outer adapter reads an optional customer
 * through the nested WishlistsAdapter. WishlistsAdapter reads the wishlists array, parsing each
 * entry with ProductSearchResultAdapter as WishlistData. The customer may be absent, but once a
 * customer object is present, its wishlists field is required.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.FavoriteIdsCustomer
import app.graphql.FavoriteIdsData
import app.graphql.WishlistData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads `customer { wishlists { ... } }` of getFavoritesIdsOnly. */
object CustomerWrapperAdapter2 : Adapter<FavoriteIdsData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteIdsData {
        var customer: FavoriteIdsCustomer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper means a JSON null customer is accepted here.
                0 -> customer = Adapters.nullable(Adapters.obj(WishlistsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null or absent customer gives FavoriteIdsData(customer = null).
        return FavoriteIdsData(customer = customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteIdsData) {
        writer.name("customer")
        Adapters.nullable(Adapters.obj(WishlistsAdapter)).toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * Reads the customer object. Only wishlists is selected from it.
     */
    object WishlistsAdapter : Adapter<FavoriteIdsCustomer> {
        val RESPONSE_NAMES = listOf("wishlists")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteIdsCustomer {
            var wishlists: List<WishlistData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Entries of the list may be null, but the list itself is not wrapped in
                    // nullable.
                    0 -> wishlists = Adapters.list(Adapters.nullable(Adapters.obj(ProductSearchResultAdapter))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! throws NullPointerException when a customer object has no wishlists field.
            return FavoriteIdsCustomer(wishlists = wishlists!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteIdsCustomer) {
            writer.name("wishlists")
            Adapters.list(Adapters.nullable(Adapters.obj(ProductSearchResultAdapter))).toJson(writer, customScalarAdapters, value.wishlists)
        }
    }
}
