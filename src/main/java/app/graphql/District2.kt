/*
 * Holds an optional district id and name; toString labels it District.
 */
package app.graphql

data class District2(
  val id: String?,
  val name: String?,
) {
  override fun toString(): String = "District(id=$id, name=$name)"
}
