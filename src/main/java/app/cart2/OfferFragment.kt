/*
 * Holds one offer's data, where only offerId and imageUrl are non-null.
 */
package app.cart2

data class OfferFragment(
  val offerId: Int,
  val title: String?,
  val imageUrl: String,
  val description: String?,
  val buttonText: String?,
  val linkType: String?,
  val linkObjectUrlKey: String?,
  val offerUrl: String?,
  val promocode: String?,
  val featured: Boolean?,
  val megaMenu: Boolean?,
  val hot: Boolean?
) {
  /**
   * Labels each field with the JSON key name that OfferAdapter reads, so offerId appears as id and
   * featured as is_featured.
   */
  override fun toString(): String = "FragmentOffer(id=$offerId, title=$title, image_url=$imageUrl, " +
      "description=$description, button_text=$buttonText, link_type=$linkType, " +
      "link_object_url_key=$linkObjectUrlKey, offer_url=$offerUrl, promocode=$promocode, " +
      "is_featured=$featured, is_mega_menu=$megaMenu, is_hot=$hot)"
}
