/*
 * Describes the fetchSubstitutionById query, which loads one customer substitution by its integer
 * id with its totals, timing and status. The result also carries the original items, their
 * proposed replacements and any additional products. The only variable is subId. The reply is
 * decoded through CustomerSubstitutionAdapter into Data, whose customerSubstitutionById carries
 * the __typename and the Substitution built from the substitution fragment.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.OperationData
import app.graphql.api.Query2 as Query
import app.graphql.Adapter
import app.graphql.adapters.CustomerSubstitutionAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchSubstitutionByIdQuery(
    val subId: Int
) : Query {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(CustomerSubstitutionAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("subId")
        // subId is a non-null Int, matching Int! in the document, so the key is always written.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, subId)
    }

    data class Data(
        val customerSubstitutionById: CustomerSubstitutionById
    ) : OperationData

    companion object {
        const val OPERATION_ID = "0595a6a25b3d6f757e8b7ea03a8ce15a2e004d2d415dc5a62f6013cf4155ccae"

        /**
         * The query is followed by three fragment definitions joined with +. The query spreads
         * substitution, and substitution in turn spreads replacementProduct and
         * additionalItemBundle, so removing any one breaks the document. __typename is selected
         * beside each product spread so the decoder can tell which fragments apply, as
         * additionalItemBundle matches only BundleProduct.
         */
        const val OPERATION_DOCUMENT: String =
                "query fetchSubstitutionById(\$subId: Int!) { customerSubstitutionById(id: \$subId) { __typename ...substitution } }  " +
                "fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  " +
                "fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  " +
                "fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

        const val OPERATION_NAME: String = "fetchSubstitutionById"
    }
}
