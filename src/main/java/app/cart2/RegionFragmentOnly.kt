/*
 * Holds a region's required integer id, code and name.
 */
package app.cart2

public data class RegionFragmentOnly(
  public val id: Int,
  public val code: String,
  public val name: String,
)
