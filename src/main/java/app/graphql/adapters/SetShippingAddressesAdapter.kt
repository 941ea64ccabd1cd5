package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.SetShippingAddressesData
import app.graphql.SetShippingAddresses as SetShippingAddressesMutation
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [SetShippingAddressesMutation] type, mapping the
 * `setShippingAddressesOnCart` cart wrapper.
 */
object SetShippingAddressesAdapter : a_2<SetShippingAddressesMutation> {

  val RESPONSE_NAMES: List<String> = listOf(
    "setShippingAddressesOnCart"
  )

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: SetShippingAddressesMutation
  ) {
    writer.name("setShippingAddressesOnCart")
    // CartWrapperAdapter handles the nested object. F and x must build the same chain, or written
    // output will not read back.
    CartWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setShippingAddressesOnCart)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2): SetShippingAddressesMutation {
    var setShippingAddressesOnCart: SetShippingAddressesData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setShippingAddressesOnCart = CartWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no `!!`, so an absent setShippingAddressesOnCart leaves null instead of throwing.
    return SetShippingAddressesMutation(setShippingAddressesOnCart = setShippingAddressesOnCart)
  }
}
