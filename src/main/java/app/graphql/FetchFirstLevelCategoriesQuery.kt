/*
 * Builds a GraphQL query for the category whose uid matches the given uid. It returns the
 * category's children, their children and its featured offers, each through the CategoryData and
 * FragmentOffer fragments. serializeVariables writes uid and a fetchSecondLevel flag fixed to
 * true, and the document's @include directive reads that flag to keep grandchild categories in the
 * result. CategoriesAdapter3 decodes the response as an object adapter under a root "data" field
 * typed Query. Because this is a data class keyed on uid, two queries for the same uid are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.CategoriesAdapter3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchFirstLevelCategoriesQuery(
    val uid: String,
) : Query<Query.Data> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // uid is written as a non-null string, which matches the document's String! declaration for
    // $uid.
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, uid)
    // The second level of categories is always requested.
    writer.name("fetchSecondLevel")
    BooleanAdapter.toJson(writer, customScalarAdapters, true)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CategoriesAdapter3.obj(false) as Adapter<Query.Data>

  // 1231 is the hash of the always-true fetchSecondLevel flag.
  override fun hashCode(): Int = uid.hashCode() * 31 + 1231

  override fun toString(): String = "FetchFirstLevelCategoriesQuery(uid=$uid, fetchSecondLevel=true)"

  companion object {
    const val OPERATION_ID: String =
        "454eee66a0ae285ccc95bc4f588abedb418a0e4482958748ec27952b6e561728"

    const val OPERATION_DOCUMENT: String =
        "query fetchFirstLevelCategories(\$uid: String!, \$fetchSecondLevel: Boolean!) { categories(filters: { ids: { eq: \$uid }  } ) { items { uid children_count children { __typename ...CategoryData children @include(if: \$fetchSecondLevel) { __typename ...CategoryData } } featured_offers { __typename ...FragmentOffer } } } }  fragment FragmentOffer on Offer { id title image_url description button_text link_type link_object_url_key offer_url promocode is_featured is_mega_menu is_hot }  fragment CategoryData on CategoryTree { uid name image children_count slug: url_key product_count is_homepage_featured featured_order position visible_in_side_menu path page_offers { __typename ...FragmentOffer } featured_offers { __typename ...FragmentOffer } }"

    const val OPERATION_NAME: String = "fetchFirstLevelCategories"
  }
}
