/*
 * Reads and writes the applyCouponToCart response as ApplyCouponToCartData. Its one field is
 * handed to CartFieldWrapperAdapter, which is wrapped as an unbuffered, nullable object adapter.
 */
package app.graphql.adapters

import app.graphql.ApplyCouponToCart
import app.graphql.ApplyCouponToCartData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ApplyCouponToCartAdapter : Adapter<ApplyCouponToCartData> {
    /**
     * selectName returns the index of a name in this list, so 0 means applyCouponToCart. Any other
     * result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("applyCouponToCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCouponToCartData {
        var applyCouponToCart: ApplyCouponToCart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null is accepted here because of the nullable wrapper.
                0 -> applyCouponToCart = CartFieldWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If applyCouponToCart never appeared, the local stays null and is passed through
        // unchanged.
        return ApplyCouponToCartData(applyCouponToCart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCouponToCartData) {
        writer.name("applyCouponToCart")
        CartFieldWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.applyCouponToCart)
    }
}
