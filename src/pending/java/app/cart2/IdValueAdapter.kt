package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object IdValueAdapter : a_2<IdValue> {
  val fieldNames = listOf("id")
  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: IdValue,
  ) {
    writer.name("id")
    c_2.a.F(writer, customScalarAdapters, value.id)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): IdValue {
    var id: kotlin.String? = null
    while (true) {
      when (reader.L0(fieldNames)) {
        0 -> id = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if the reader never produced id. If id appears more than once,
    // the last value is kept.
    return IdValue(
      id = id!!
    )
  }
}
