package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CancellationReasonsData
import d4.d_2
import d4.e_2

object CancellationReasonsAdapter : a_2<CancellationReasonsData> {
  val RESPONSE_NAMES = listOf("cancellationReasons")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      CancellationReasonsData {
    var cancellationReasons: List<String?>? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> cancellationReasons = c_2.a(c_2.f).x(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException when cancellationReasons is missing or null; the list is
    // required, but its entries may be null.
    return CancellationReasonsData(cancellationReasons!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CancellationReasonsData
  ) {
    writer.name("cancellationReasons")
    // Uses the same chain as x; change both together.
    c_2.a(c_2.f).p(writer, customScalarAdapters,
        value.cancellationReasons)
  }
}
