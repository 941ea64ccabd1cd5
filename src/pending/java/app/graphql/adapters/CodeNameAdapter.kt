package app.graphql.adapters

import app.graphql.ApplicableEvoucher

/**
 * Builds ApplicableEvoucher from code and name.
 */
object CodeNameAdapter : Z3.a_2<ApplicableEvoucher> {
  val RESPONSE_NAMES: List<String> = listOf(
    "code", "name"
  )

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      ApplicableEvoucher {
    var code: String? = null
    var name: String? = null
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> code = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> name = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // code!! is evaluated before name!!, so a missing code throws NullPointerException even when
    // name is also absent.
    return ApplicableEvoucher(
      code = code!!,
      name = name!!
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: ApplicableEvoucher
  ) {
    writer.name("code")
    Z3.c_2.a.F(writer, customScalarAdapters, value.code)
    writer.name("name")
    Z3.c_2.a.F(writer, customScalarAdapters, value.name)
  }
}
