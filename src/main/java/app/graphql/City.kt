/*
 * Plain city record; every field is nullable, so readers must null-check.
 */
package app.graphql

public data class City(
  public val id: Int?,
  public val name: String?,
  public val code: String?,
  public val isActive: Boolean?
)
