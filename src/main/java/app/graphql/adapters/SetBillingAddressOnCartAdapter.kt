package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.SetBillingAddressAndGetShippingMethodsData as SetBillingAddressOnCart
import app.graphql.SetBillingAddressOnCartData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object SetBillingAddressOnCartAdapter : a_2<SetBillingAddressOnCart> {
  val RESPONSE_NAMES = listOf("setBillingAddressOnCart")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      SetBillingAddressOnCart {
    var setBillingAddressOnCart: SetBillingAddressOnCartData? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setBillingAddressOnCart = CartQueryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The result is optional: if setBillingAddressOnCart is absent or null, the wrapper is built
    // with null instead of throwing.
    return SetBillingAddressOnCart(setBillingAddressOnCart
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: SetBillingAddressOnCart
  ) {
    writer.name("setBillingAddressOnCart")
    // Repeats the read chain from x; changing one without the other breaks symmetry.
    CartQueryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
  }
}
