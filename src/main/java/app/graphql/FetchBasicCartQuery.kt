/*
 * Builds a GraphQL query that loads a cart by its id. serializeVariables writes the single cartId
 * variable, and document() supplies the query text together with its fragments. CartAdapter12
 * decodes the response.
 */
package app.graphql

import app.graphql.adapters.CartAdapter12
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchBasicCartQuery(
    val cartId: String,
) : Query<Query.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Query.Data> = CartAdapter12.obj(false) as Adapter<Query.Data>

    /**
     * Writes only the cartId pair, inside an object the caller opens; the name must equal $cartId
     * in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    /**
     * Selects the cart id, subtotal and grand total, total quantity and applicable e-vouchers. For
     * each item it takes the uid, quantity and product stock fields. Inline fragments add bundle
     * stock and options, and a configurable item's chosen variant sku.
     */
    override fun document(): String =
            "query fetchBasicCartForUnAuthorizedUsers(${'$'}cartId: String!) { cart(cart_id: ${'$'}cartId) { __typename ...basicCartItems } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    override fun name(): String = "fetchBasicCartForUnAuthorizedUsers"

    override fun id(): String = "bfdec3eb9caa2d649429ad9f6b271fddbbeb0ac0942b427aa2adee0c14ad3f32"

    override fun toString(): String = "FetchBasicCartForUnAuthorizedUsersQuery(cartId=$cartId)"
}
