/*
 * Holds an evoucher's code and name; toString prints it as Applicable_evoucher.
 */
package app.graphql

data class ApplicableEvoucher(
  val code: String,
  val name: String
) {
  override fun toString(): String = "Applicable_evoucher(code=$code, name=$name)"
}
