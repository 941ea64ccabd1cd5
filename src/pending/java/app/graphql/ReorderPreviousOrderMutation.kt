package app.graphql

import app.graphql.adapters.ReorderItemsAdapter

/**
 * Reorders the items of a past order by its number. The response returns the resulting cart, via
 * the basicCartItems fragment, plus any userInputErrors.
 */
class ReorderPreviousOrderMutation(
	val orderNumber: String
) : Z3.r_2 {

	override fun c() =
		"23fba9161c35f659e891d465f0bbd45a33f2f6f77185d6591cf078ab76a57783"

	override fun name() = "reorderPreviousOrder"

	override fun d() =
		"mutation reorderPreviousOrder(\$orderNumber: String!) { reorderItems(orderNumber: \$orderNumber) { cart { __typename ...basicCartItems } userInputErrors { code message } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

	override fun a() = Z3.c_2.c(ReorderItemsAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		// The written name must match the $orderNumber variable declared in the operation text, or
		// the required String! variable is left unset.
		writer.name("orderNumber")
		Z3.c_2.a.F(writer, customScalarAdapters, orderNumber)
	}

	/**
	 * Equality and hashing use only orderNumber, so two instances for the same order are
	 * interchangeable.
	 */
	override fun equals(other: Any?) =
		this === other || other is ReorderPreviousOrderMutation && orderNumber == other.orderNumber

	override fun hashCode() =
		orderNumber.hashCode()

	override fun toString() =
		"ReorderPreviousOrderMutation(orderNumber=$orderNumber)"
}
