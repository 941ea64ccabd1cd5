/*
 * Converts MaximumPrice2 to and from JSON holding two nested objects: DiscountAmountAdapter
 * handles final_price and AmountAdapter5 handles regular_price.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductPricesAdapter : Adapter<MaximumPrice2> {
    val RESPONSE_NAMES = listOf("final_price", "regular_price")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice2) {
        writer.name("final_price")
        // obj(false) wraps the nested adapter in an unbuffered object adapter, which opens and
        // closes the nested JSON object around it.
        DiscountAmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("regular_price")
        AmountAdapter5.obj(false).toJson(writer, customScalarAdapters, value.regularPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice2 {
        var finalPrice: FinalPrice? = null
        var regularPrice: RegularPrice? = null
        // The two fields may arrive in either order, since selectName maps each one to its index.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> finalPrice = DiscountAmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> regularPrice = AmountAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both prices are required, so a missing final_price or regular_price throws a
        // NullPointerException here.
        return MaximumPrice2(finalPrice!!, regularPrice!!)
    }
}
