/*
 * Handles the applicable-evouchers cart response in two levels. The outer adapter reads the
 * nullable cart field through the nested Cart adapter. Cart then reads applicable_evouchers as a
 * nullable list of nullable entries through CodeNameAdapter. Both levels build their result from
 * whatever fields appeared and apply no !!, so an absent field becomes null rather than an error.
 */
package app.graphql.adapters

import app.graphql.ApplicableEvoucher
import app.graphql.ApplicableEvouchersCart
import app.graphql.ApplicableEvouchersResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** cart(cart_id) { applicable_evouchers { code name } }. */
object CartAdapter2 : Adapter<ApplicableEvouchersResponse> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableEvouchersResponse {
        var cart: ApplicableEvouchersCart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // cart is read unbuffered, and a JSON null is kept as null.
                0 -> cart = Cart.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ApplicableEvouchersResponse(cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicableEvouchersResponse) {
        writer.name("cart")
        // ApplicableEvouchersResponse stores the cart as data, so value.data is what gets written
        // under the name cart.
        Cart.obj(false).nullable().toJson(writer, customScalarAdapters, value.data)
    }

    /**
     * Reads the inner cart object. Only applicable_evouchers is selected from it.
     */
    object Cart : Adapter<ApplicableEvouchersCart> {
        val RESPONSE_NAMES = listOf("applicable_evouchers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableEvouchersCart {
            var evouchers: List<ApplicableEvoucher?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each element are nullable, so null at either level is kept
                    // instead of failing the read.
                    0 -> evouchers = CodeNameAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A cart object without applicable_evouchers yields ApplicableEvouchersCart(null).
            return ApplicableEvouchersCart(evouchers)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicableEvouchersCart) {
            writer.name("applicable_evouchers")
            CodeNameAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.evouchers)
        }
    }
}
