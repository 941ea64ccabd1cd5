/*
 * Holds an optional thumbnail, name and URL key, printed with a url_key label.
 */
package app.cart2

data class ProductSummary(
  val thumbnail: Thumbnail2?,
  val name: String?,
  val urlKey: String?
) {
  override fun toString(): String = "Product1(thumbnail=$thumbnail, name=$name, " +
      "url_key=$urlKey)"
}
