/*
 * Builds the removeAdditionalItem mutation, whose input is sent only when present, and parses the
 * reply with RemoveAdditionalItemAdapter. The reply is selected through the substitution fragment,
 * which in turn spreads replacementProduct and additionalItemBundle, so all three fragment
 * definitions travel in the one document string.
 */
package app.graphql

import app.graphql.adapters.RemoveAdditionalItemAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Mutation
import com.apollographql.apollo3.api.Optional
import app.graphql.api.ResponseAdapter
import app.graphql.type.RemoveAdditionalItemInput

public data class RemoveAdditionalItemMutation(
  public val input: Optional<RemoveAdditionalItemInput>
) : Mutation {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): ResponseAdapter = Adapters.obj(RemoveAdditionalItemAdapter, false) as ResponseAdapter

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // When input is absent the variable is left out entirely, which the document allows because
    // $input is declared without !.
    if (input is Optional.Present) {
    writer.name("input")
    // The adapter is built from nested Adapters wrappers around RemoveAdditionalItemInput.type and
    // is handed the whole Optional, not its inner value.
    Adapters.present(Adapters.nullable(Adapters.obj(RemoveAdditionalItemInput.type, false))).toJson(writer, customScalarAdapters, input)
    }
  }

  public companion object {
    public const val OPERATION_NAME: String = "removeAdditionalItem"

    /**
     * GraphQL rejects a document with an undefined or unused fragment, so dropping a spread or a
     * definition here means changing the other as well.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation removeAdditionalItem(\$input: RemoveAdditionalItemInput) { removeAdditionalItem(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

    public val OPERATION_ID: String = "1a7e3bf0d2c5f8b7cb63f49f3672c0ae0f8b99ee0169e0fc6ea65fbfb6a746a5"
  }
}
