/*
 * Converts a PricedOption to and from a JSON object with six fields: uid, price, is_default,
 * quantity, label and product. write emits the names in RESPONSE_NAMES order, each through its own
 * adapter. read accepts the names in any order by matching them against the same list. uid and
 * product are required, and the rest may be null.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemAdapter : Adapter<PricedOption> {
    /**
     * Positions in this list are the branch numbers in read, so uid is 0 and product is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("uid", "price", "is_default", "quantity", "label", "product")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricedOption) {
        writer.name("uid")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.uid)
        writer.name("price")
        Adapters.priceAdapter.write(writer, customScalarAdapters, value.price)
        writer.name("is_default")
        Adapters.isDefaultAdapter.write(writer, customScalarAdapters, value.isDefault)
        writer.name("quantity")
        // quantity goes through priceAdapter, the same adapter used for price, and read casts it
        // to Double? in the same way.
        Adapters.priceAdapter.write(writer, customScalarAdapters, value.quantity)
        writer.name("label")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("product")
        Adapters.obj(ProductFieldsAdapter, true).write(writer, customScalarAdapters, value.product)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricedOption {
        var uid: String? = null
        var price: Double? = null
        var isDefault: Boolean? = null
        var quantity: Double? = null
        var label: String? = null
        var product: ProductWithThumbnail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast to non-null String throws on a JSON null, so a null uid fails here,
                // before the uid!! check.
                0 -> uid = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                1 -> price = Adapters.priceAdapter.read(reader, customScalarAdapters) as Double?
                2 -> isDefault = Adapters.isDefaultAdapter.read(reader, customScalarAdapters) as Boolean?
                3 -> quantity = Adapters.priceAdapter.read(reader, customScalarAdapters) as Double?
                4 -> label = Adapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                5 -> product =
                    Adapters.obj(ProductFieldsAdapter, true).read(reader, customScalarAdapters) as ProductWithThumbnail

                else -> break
            }
        }

        // uid!! and product!! throw if either name never appeared. price, isDefault, quantity and
        // label stay null when missing.
        return PricedOption(
            uid = uid!!,
            price = price,
            isDefault = isDefault,
            quantity = quantity,
            label = label,
            product = product!!,
        )
    }
}
