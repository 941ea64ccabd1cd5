/*
 * Apollo query operation whose single variable is a WalletSignatureInput. serializeVariables
 * writes that object under the key input through InputAdapter.paymentAdapter, and
 * WalletSignatureAdapter parses the response; equals and hashCode depend only on input, so queries
 * with equal inputs compare equal.
 */
package app.graphql

import app.graphql.adapters.WalletSignatureAdapter
import app.adapter.InputAdapter
import shop.input.WalletSignatureInput
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Asks lannotixWalletSignature for a merchant_reference, given a structured
 * WalletLannotixSignatureInput.
 */
class LannotixMerchantReferenceQuery(
	val input: WalletSignatureInput
) : Query<Query.Data> {

	/**
	 * Fixed id string kept apart from document(); editing the query text does not update it.
	 */
	override fun id() = "5cfd949eeda2bd58bb613ae68fb81efa672f0063449018881d1d1c184b426731"

	override fun name() = "lannotixMerchantReference"

	override fun document() =
		"query lannotixMerchantReference(\$input: WalletLannotixSignatureInput!) { lannotixWalletSignature(input: \$input) { merchant_reference } }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
	override fun adapter(): Adapter<Query.Data> = WalletSignatureAdapter.obj(false) as Adapter<Query.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("input")
		// The key input must match the $input variable in document(), and the adapter is wrapped
		// as an unbuffered object adapter before it writes.
		InputAdapter.paymentAdapter.obj(false).toJson(writer, customScalarAdapters, input)
	}

	override fun equals(other: Any?) =
		this === other || other is LannotixMerchantReferenceQuery && input == other.input

	override fun hashCode() =
		input.hashCode()

	override fun toString() =
		"LannotixMerchantReferenceQuery(input=$input)"
}
