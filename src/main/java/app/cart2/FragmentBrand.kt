/*
 * Holds a brand's id, name, image URL, URL key and slider flag, plus its offers list, which may
 * contain null entries.
 */
package app.cart2

data class FragmentBrand(
   val id: Int,
   val imageUrl: String?,
   val name: String,
   val urlKey: String?,
   val isInSlider: Boolean?,
   val offers: ArrayList<Offer2?>
) {
   // Uses the GraphQL field names
   override fun toString(): String =
      "FragmentBrand(id=$id, image_url=$imageUrl, name=$name, url_key=$urlKey, is_in_slider=$isInSlider, offers=$offers)"
}
