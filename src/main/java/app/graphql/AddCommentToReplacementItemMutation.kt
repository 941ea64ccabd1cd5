/*
 * Describes the addCommentToReplacementItem GraphQL mutation for the Apollo runtime. The companion
 * constants supply its text, identifier and name, serializeVariables writes the single input
 * variable, and adapter() parses the reply into AddCommentData. The request calls
 * addCommentToMissingItemReplacement and selects the whole substitution fragment. That reply
 * therefore carries the substitution's totals, status, order, additional items, and each item with
 * its replacements. As a data class, two instances with equal input compare equal.
 */
package app.graphql
import shop.input.AddCommentToMissingItemReplacementInput

import app.adapter.TypeAdapter
import app.graphql.adapters.AddCommentToMissingItemReplacementAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddCommentToReplacementItemMutation(
  val input: Optional.Present<AddCommentToMissingItemReplacementInput?>,
) : Mutation<AddCommentData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The input key is always written, because the field is typed Optional.Present. obj() brackets
   * the value in a JSON object, nullable() lets a null input be written as JSON null, and
   * present() unwraps the Optional before encoding.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    TypeAdapter.addCommentToMissingItemReplacementInput.obj().nullable().present()
        .toJson(writer, customScalarAdapters, input)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * Parsing of the response data starts at AddCommentToMissingItemReplacementAdapter, wrapped with
   * obj() so the data is read as one JSON object.
   */
  override fun adapter(): Adapter<AddCommentData> = AddCommentToMissingItemReplacementAdapter.obj()

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation addCommentToReplacementItem(\$input: AddCommentToMissingItemReplacementInput) { addCommentToMissingItemReplacement(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

    const val OPERATION_ID: String =
        "2a446c87f414fbf4d30daafd79618fe8834baa6ff3bec80a5b4ae12f421de266"

    const val OPERATION_NAME: String = "addCommentToReplacementItem"
  }
}
