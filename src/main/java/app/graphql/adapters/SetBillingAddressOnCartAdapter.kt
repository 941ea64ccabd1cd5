/*
 * Converts the response of setting a billing address on a cart. The name SetBillingAddressOnCart
 * is an import alias for SetBillingAddressAndGetShippingMethodsData, so both the adapter's
 * declared type and the constructor call below refer to that class. SetBillingAddressOnCartData is
 * the nested object that CartQueryAdapter reads. The nested value is nullable, so a missing field
 * or a JSON null gives a null result instead of an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.SetBillingAddressAndGetShippingMethodsData as SetBillingAddressOnCart
import app.graphql.SetBillingAddressOnCartData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetBillingAddressOnCartAdapter : Adapter<SetBillingAddressOnCart> {
  val RESPONSE_NAMES = listOf("setBillingAddressOnCart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetBillingAddressOnCart {
    var setBillingAddressOnCart: SetBillingAddressOnCartData? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setBillingAddressOnCart = CartQueryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SetBillingAddressOnCart(setBillingAddressOnCart
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetBillingAddressOnCart
  ) {
    writer.name("setBillingAddressOnCart")
    CartQueryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
  }
}
