/*
 * Apollo mutation that sets a cart's substitution preference by passing a cart id and one
 * SubstitutionPreferenceEnum value, then reads back the cart's substitution_preference. Both
 * constructor values are variables, written by serializeVariables and compared in equals and
 * hashCode.
 */
package app.graphql

import app.graphql.adapters.SetSubstitutionPreferenceAdapter
import types.SubstitutionPreferenceEnum
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class SetSubstitutionPreferencesOnCartMutation(
	val cartId: String,
	val preferences: SubstitutionPreferenceEnum
) : Mutation<Mutation.Data> {

	override fun id() = "076fa67f9c0915ef679442da3f5b0218117ac2d788fa90564fb966b753a1b926"

	override fun name() = "setSubstitutionPreferencesOnCart"

	/**
	 * The two variables are combined into an inline input object here, so the client sends no
	 * separate input type.
	 */
	override fun document() =
		"mutation setSubstitutionPreferencesOnCart(\$cartId: String!, \$prefernces: SubstitutionPreferenceEnum!) { SetSubstitutionPreferenceOnCart(input: { cart_id: \$cartId substitution_preference: \$prefernces } ) { cart { substitution_preference } } }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	override fun adapter(): Adapter<Mutation.Data> = SetSubstitutionPreferenceAdapter.obj(false) as Adapter<Mutation.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("cartId")
		StringAdapter.toJson(writer, customScalarAdapters, cartId)
		// This key must match the $prefernces variable in document() letter for letter; the enum
		// is sent as its rawValue string, not through an adapter.
		writer.name("prefernces")
		writer.value(preferences.rawValue)
	}

	override fun equals(other: Any?) =
		this === other || other is SetSubstitutionPreferencesOnCartMutation && cartId == other.cartId && preferences == other.preferences

	override fun hashCode(): Int {
		var result = cartId.hashCode()
		// The usual 31-based mix, so equal cart ids and preferences always give the same hash.
		result = 31 * result + preferences.hashCode()
		return result
	}

	override fun toString() =
		"SetSubstitutionPreferencesOnCartMutation(cartId=$cartId, prefernces=$preferences)"
}
