/*
 * Holds one installment plan's amount per month, number of installments, plan code and merchant
 * type, all as nullable strings, and prints them under Plan_detail.
 */
package app.graphql

data class InstallmentPlanDetail(
	val amountPerMonth: String?,
	val numberOfInstallment: String?,
	val planCode: String?,
	val planMerchantType: String?
) {
	override fun toString(): String {
		return "Plan_detail(amountPerMonth=$amountPerMonth, number_of_installment=$numberOfInstallment" +
			", plan_code=$planCode, plan_merchant_type=$planMerchantType)"
	}
}
