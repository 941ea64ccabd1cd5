/*
 * Apollo mutation that calls reorderItems with one orderNumber and selects the returned cart and
 * userInputErrors. Its only variable is orderNumber, which serializeVariables writes and which
 * alone decides equals and hashCode. ReorderItemsAdapter parses the response, so the fields it
 * expects must stay in step with the selection in document().
 */
package app.graphql

import app.graphql.adapters.ReorderItemsAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class ReorderPreviousOrderMutation(
	val orderNumber: String
) : Mutation<Mutation.Data> {

	override fun id() =
		"23fba9161c35f659e891d465f0bbd45a33f2f6f77185d6591cf078ab76a57783"

	override fun name() = "reorderPreviousOrder"

	/**
	 * Each of the three fragment definitions after the operation is used by a spread:
	 * basicCartItems on cart, basicCartPrices on prices and voucherData on applicable_evouchers.
	 * GraphQL rejects unused or missing fragments, so add or remove a spread and its definition
	 * together.
	 */
	override fun document() =
		"mutation reorderPreviousOrder(\$orderNumber: String!) { reorderItems(orderNumber: \$orderNumber) { cart { __typename ...basicCartItems } userInputErrors { code message } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	override fun adapter(): Adapter<Mutation.Data> = ReorderItemsAdapter.obj(false) as Adapter<Mutation.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// This key must match $orderNumber in document().
		writer.name("orderNumber")
		StringAdapter.toJson(writer, customScalarAdapters, orderNumber)
	}

	override fun equals(other: Any?) =
		this === other || other is ReorderPreviousOrderMutation && orderNumber == other.orderNumber

	override fun hashCode() =
		orderNumber.hashCode()

	override fun toString() =
		"ReorderPreviousOrderMutation(orderNumber=$orderNumber)"
}
