package app.graphql.adapters

import app.graphql.SetDeliveryScheduleData
import app.graphql.SetDeliveryScheduleOnCart

object SetDeliveryScheduleAdapter: Z3.a_2<SetDeliveryScheduleData> {
  val RESPONSE_NAMES = listOf("setDeliveryScheduleOnCart")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): SetDeliveryScheduleData {
    var setDeliveryScheduleOnCart: SetDeliveryScheduleOnCart? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        // Unlike the neighbouring adapters, there is no outer Z3.c_2.b wrapper here, and F matches
        // that.
        0 -> setDeliveryScheduleOnCart = Z3.c_2.c(CartFieldAdapter, false).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // setDeliveryScheduleOnCart is required. A response without it makes !! throw
    // NullPointerException.
    return SetDeliveryScheduleData(
      setDeliveryScheduleOnCart = setDeliveryScheduleOnCart!!
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: SetDeliveryScheduleData
  ) {
    writer.name("setDeliveryScheduleOnCart")
    Z3.c_2.c(CartFieldAdapter, false).F(
      writer,
      customScalarAdapters,
      value.setDeliveryScheduleOnCart
    )
  }
}
