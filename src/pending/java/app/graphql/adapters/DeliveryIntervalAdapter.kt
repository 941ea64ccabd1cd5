package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.FirstAvailableDeliveryInterval
import app.graphql.DeliveryInterval
import d4.d_2
import d4.e_2

/**
 * Adapter for the [FirstAvailableDeliveryInterval] type, mapping the nested
 * `firstAvailableDeliveryInterval` object (via [DeliveryWindowAdapter]) to a [DeliveryInterval].
 */
object DeliveryIntervalAdapter : a_2<FirstAvailableDeliveryInterval> {
  val RESPONSE_NAMES: List<String> = listOf(
    "firstAvailableDeliveryInterval"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: FirstAvailableDeliveryInterval
  ) {
    writer.name("firstAvailableDeliveryInterval")
    // x builds the same chain, and changing only one side breaks reading back what F writes.
    c_2.b(c_2.c(DeliveryWindowAdapter, false)).F(writer, customScalarAdapters, value.firstAvailableDeliveryInterval)
  }

  /**
   * There is no `!!` here. firstAvailableDeliveryInterval stays null when the key is absent, so
   * callers must handle a null interval.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): FirstAvailableDeliveryInterval {
    var firstAvailableDeliveryInterval: DeliveryInterval? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> firstAvailableDeliveryInterval = c_2.b(c_2.c(DeliveryWindowAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return FirstAvailableDeliveryInterval(
      firstAvailableDeliveryInterval = firstAvailableDeliveryInterval
    )
  }
}
