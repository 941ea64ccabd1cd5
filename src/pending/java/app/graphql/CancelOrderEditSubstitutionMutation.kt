package app.graphql

import app.adapter.TypeAdapter
import app.graphql.adapters.CancelOrderEditAdapter

data class CancelOrderEditSubstitutionMutation(
  val input: Z3.w_2<Any?>,
) : Z3.r_2<Any?> {
  override fun a(): Jb.g_2<Any?> = Z3.c_2.c(CancelOrderEditAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // The key must match $input in the query text.
    writer.name("input")
    Z3.c_2.d(Z3.c_2.b(Z3.c_2.c(TypeAdapter.cancelEditSubstitutionInputAdapter, false))).J(writer,
        customScalarAdapters, input)
  }

  override fun c(): String =
      "5635f3a21851bbf930b2d5776c0ad2d326bbb6aca56895459265e246557c172b"

  /**
   * The field has no selection set, so the response holds a scalar; $input is declared nullable.
   */
  override fun d(): String =
      "mutation cancelOrderEditSubstitution(${'$'}input: CancelEditSubstitutionInput) { cancelOrderEditSubstitution(input: ${'$'}input) }"

  override fun name(): String = "cancelOrderEditSubstitution"
}
