/*
 * Describes the mutation that upserts a replacement for a missing item and returns the resulting
 * substitution, for the Apollo runtime to send and parse. The runtime pairs id() or document()
 * with the variables from serializeVariables and reads the reply through adapter(). The
 * substitution fragment returns totals, timing, status, the order's stock source, additional items
 * and each item's replacements. Product details for replacements and additional items share the
 * replacementProduct fragment.
 */
package app.graphql

import app.graphql.adapters.UpsertMissingItemReplacementAdapter
import shop.input.adapters.InputAdapters
import shop.input.AddMissingItemReplacementInput
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * input must be an Optional.Present, but the value inside may be null, because the document
 * declares $input without a !, so null is accepted.
 */
data class ChangeReplacementQtyMutation(val input: Optional.Present<AddMissingItemReplacementInput?>) : Mutation<Mutation.Data> {
  override fun id(): String = "cc3b8ddac9862c689a56dad558a6c54eb392060a2a031d3f176a813d5fc842e5"

  override fun document(): String =
      "mutation changeReplacementQty(\$input: AddMissingItemReplacementInput) { upsertMissingItemReplacement(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

  override fun name(): String = "changeReplacementQty"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // nullable() lets a null value through and present() unwraps the Optional.Present; for
    // example, Present(null) writes "input": null rather than leaving the key out.
    InputAdapters.addMissingItemReplacementInput.obj(false).nullable().present().toJson(writer, customScalarAdapters, this@ChangeReplacementQtyMutation.input)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = UpsertMissingItemReplacementAdapter.obj(false) as Adapter<Mutation.Data>
}
