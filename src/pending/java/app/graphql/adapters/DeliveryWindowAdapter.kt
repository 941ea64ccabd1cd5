package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.DeliveryInterval
import d4.d_2
import d4.e_2

/**
 * Adapter for the [DeliveryInterval] record, mapping the `day`, `from`, and `to` fields
 * to [String] values.
 */
object DeliveryWindowAdapter : a_2<DeliveryInterval> {

  /**
   * Position fixes the branch in x: day is 0, from is 1, and to is 2.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "day", "from", "to"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: DeliveryInterval
  ) {
    writer.name("day")
    c_2.a.F(writer, customScalarAdapters, value.day)
    writer.name("from")
    c_2.a.F(writer, customScalarAdapters, value.from)
    writer.name("to")
    c_2.a.F(writer, customScalarAdapters, value.to)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): DeliveryInterval {
    var day: String? = null
    var from: String? = null
    var to: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> day = c_2.a.x(reader, customScalarAdapters)
        1 -> from = c_2.a.x(reader, customScalarAdapters)
        2 -> to = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three strings are required, and any missing one throws NullPointerException, so a
    // partial interval is never built. Values stay as text and are not parsed.
    return DeliveryInterval(
      day = day!!,
      from = from!!,
      to = to!!
    )
  }
}
