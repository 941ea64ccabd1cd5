/*
 * Describes a mutation that sends one UpdateSubstitutionStartDateInput and reads back the updated
 * substitution. The reply covers its totals, time left, start time, status, order details,
 * additional items and each item's replacements. serializeVariables writes the input, and
 * document() carries the selection with its three fragments. UpdateSubstitutionStartDateAdapter
 * decodes the reply.
 */
package app.graphql

import app.adapter.InputAdapter
import app.graphql.adapters.UpdateSubstitutionStartDateAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateSubstitutionStartTimeMutation(
  val input: Optional.Present<Any?>,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = UpdateSubstitutionStartDateAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input is typed Any?, so its runtime value must be one substitutionRefAdapter can write;
    // a null value goes out as JSON null.
    InputAdapter.substitutionRefAdapter.obj(false).nullable().present().toJson(writer,
        customScalarAdapters, input)
  }

  override fun id(): String =
      "c032dca00f6d1185261c5029d5dc92a5ac6d9501e53dde098406b72f3cacfbca"

  /**
   * Additional items spread both replacementProduct and additionalItemBundle. Bundle stock and
   * option uids only come back when the product is a BundleProduct, and __typename tells the
   * adapter which case it has.
   */
  override fun document(): String =
      "mutation updateSubstitutionStartTime(${'$'}input: UpdateSubstitutionStartDateInput) { updateSubstitutionStartDate(input: ${'$'}input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

  /**
   * The operation is named updateSubstitutionStartTime while the field it calls is
   * updateSubstitutionStartDate, and name() returns the operation name from document().
   */
  override fun name(): String = "updateSubstitutionStartTime"
}
