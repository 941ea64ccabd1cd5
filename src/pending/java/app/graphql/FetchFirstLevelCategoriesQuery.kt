package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.y_2
import app.graphql.adapters.CategoriesAdapter3
import d4.e_2

/**
 * Only uid is a property and fetchSecondLevel is fixed, so equality depends on uid alone.
 */
data class FetchFirstLevelCategoriesQuery(
    val uid: String,
) : y_2 {

  override fun name(): String = OPERATION_NAME

  override fun d(): String = OPERATION_DOCUMENT

  override fun c(): String = OPERATION_ID

  override fun b(writer: e_2, customScalarAdapters: k_2) {
    // uid fills the ids eq filter, so the result is the category with that uid.
    writer.name("uid")
    c_2.a.F(writer, customScalarAdapters, uid)
    // The second level of categories is always requested.
    writer.name("fetchSecondLevel")
    c_2.d.F(writer, customScalarAdapters, true)
  }

  override fun a(): g_2 = c_2.c(CategoriesAdapter3, false)

  // 1231 is the hash of the always-true fetchSecondLevel flag.
  override fun hashCode(): Int = uid.hashCode() * 31 + 1231

  /**
   * Reports fetchSecondLevel=true even though it is not a property, matching the variables that
   * are sent.
   */
  override fun toString(): String = "FetchFirstLevelCategoriesQuery(uid=$uid, fetchSecondLevel=true)"

  companion object {
    const val OPERATION_ID: String =
        "454eee66a0ae285ccc95bc4f588abedb418a0e4482958748ec27952b6e561728"

    const val OPERATION_DOCUMENT: String =
        "query fetchFirstLevelCategories(\$uid: String!, \$fetchSecondLevel: Boolean!) { categories(filters: { ids: { eq: \$uid }  } ) { items { uid children_count children { __typename ...CategoryData children @include(if: \$fetchSecondLevel) { __typename ...CategoryData } } featured_offers { __typename ...FragmentOffer } } } }  fragment FragmentOffer on Offer { id title image_url description button_text link_type link_object_url_key offer_url promocode is_featured is_mega_menu is_hot }  fragment CategoryData on CategoryTree { uid name image children_count slug: url_key product_count is_homepage_featured featured_order position visible_in_side_menu path page_offers { __typename ...FragmentOffer } featured_offers { __typename ...FragmentOffer } }"

    const val OPERATION_NAME: String = "fetchFirstLevelCategories"
  }
}
