package app.graphql

import app.graphql.adapters.WalletSignatureAdapter
import app.adapter.InputAdapter
import types.WalletSignatureInput

/**
 * Asks lannotixWalletSignature for a merchant_reference, given a structured
 * WalletLannotixSignatureInput.
 */
class LannotixMerchantReferenceQuery(
	val input: WalletSignatureInput
) : Z3.y_2 {

	override fun c() = "5cfd949eeda2bd58bb613ae68fb81efa672f0063449018881d1d1c184b426731"

	override fun name() = "lannotixMerchantReference"

	override fun d() =
		"query lannotixMerchantReference(\$input: WalletLannotixSignatureInput!) { lannotixWalletSignature(input: \$input) { merchant_reference } }"

	override fun a() = Z3.c_2.c(WalletSignatureAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		writer.name("input")
		// The input object goes through InputAdapter.paymentAdapter rather than the string writer
		// used for plain String variables.
		Z3.c_2.c(InputAdapter.paymentAdapter, false).F(writer, customScalarAdapters, input)
	}

	override fun equals(other: Any?) =
		this === other || other is LannotixMerchantReferenceQuery && input == other.input

	override fun hashCode() =
		input.hashCode()

	override fun toString() =
		"LannotixMerchantReferenceQuery(input=$input)"
}
