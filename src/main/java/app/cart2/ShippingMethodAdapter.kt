/*
 * Converts a chosen shipping method between JSON and SelectedShippingMethod, which holds three
 * nested amount objects: amount, electronics_amount and non_electronics_amount. Each is delegated
 * to its own object adapter through obj(), which supplies the object braces, so this adapter only
 * writes and reads the three name/value pairs.
 */
package app.cart2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ShippingMethodAdapter : Adapter<SelectedShippingMethod> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedShippingMethod) {
        writer.name("amount")
        AmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.amount)
        writer.name("electronics_amount")
        // The model keeps the JSON snake_case names electronics_amount and non_electronics_amount
        // as property names, while the locals in fromJson use camelCase.
        NumericValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.electronics_amount)
        writer.name("non_electronics_amount")
        RateValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.non_electronics_amount)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedShippingMethod {
        var amount: ShippingAmount? = null
        var electronicsAmount: NumericValue? = null
        var nonElectronicsAmount: RateValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> amount = AmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> electronicsAmount = NumericValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> nonElectronicsAmount = RateValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // None of the three objects is wrapped in nullable(), and each is forced with !!, so a
        // missing field throws NullPointerException.
        return SelectedShippingMethod(amount = amount!!, electronics_amount = electronicsAmount!!, non_electronics_amount = nonElectronicsAmount!!)
    }
    val RESPONSE_FIELDS = listOf("amount", "electronics_amount", "non_electronics_amount")
}
