package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public object CurrentBalanceAdapter : a_2<CurrentBalance2> {
  private val RESPONSE_NAMES: List<String> = listOf("current_balance")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: CurrentBalance2,
  ) {
    writer.name("current_balance") 
    // Written with the same adapter chain that x reads with. Keep both in step.
    c_2.b(c_2.c(PriceAdapter3.PriceAdapter2, false)).F(writer, customScalarAdapters, value.currentBalance)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): CurrentBalance2 {
    // Null when "current_balance" never appears. A repeated key keeps the last value.
    var _currentBalance: CurrentBalance? = null

    while(true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _currentBalance = c_2.b(c_2.c(PriceAdapter3.PriceAdapter2, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return CurrentBalance2(
      currentBalance = _currentBalance
    )
  }
}
