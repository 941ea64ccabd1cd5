/*
 * Describes the fetchBasicCartForAuthorizedUser query, which takes no variables and loads the
 * customer cart through the basicCartItems fragment. That fragment covers the cart id, subtotal
 * and grand total, total quantity, each item's uid, quantity and product stock fields, and the
 * applicable e-vouchers. CustomerCartFieldAdapter decodes the reply.
 */
package app.graphql

import app.graphql.adapters.CustomerCartFieldAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchBasicCartForAuthorizedUserQuery : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerCartFieldAdapter.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun id(): String =
      "93e56f26ce2fde71f542da41675a0ad81ce6b4e10b37ba5b2d9b0846e6de4c39"

  /**
   * The inline fragments on BundleProduct, BundleCartItem and ConfigurableCartItem only yield
   * fields for items of those types. __typename is selected beside each such selection so the
   * adapter can tell which branch applies.
   */
  override fun document(): String =
      "query fetchBasicCartForAuthorizedUser { customerCart { __typename ...basicCartItems } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

  /**
   * Any two instances are equal, and hashCode returns one class-based value for all of them, since
   * the query carries no state.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchBasicCartForAuthorizedUserQuery::class.java

  override fun hashCode(): Int = FetchBasicCartForAuthorizedUserQuery::class.hashCode()

  override fun name(): String = "fetchBasicCartForAuthorizedUser"
}
