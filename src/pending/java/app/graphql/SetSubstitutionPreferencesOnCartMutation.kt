package app.graphql

import app.graphql.adapters.SetSubstitutionPreferenceAdapter
import types.SubstitutionPreferenceEnum

/**
 * Sets the cart's substitution preference and reads back the stored value from the returned cart.
 */
class SetSubstitutionPreferencesOnCartMutation(
	val cartId: String,
	val preferences: SubstitutionPreferenceEnum
) : Z3.r_2 {

	override fun c() = "076fa67f9c0915ef679442da3f5b0218117ac2d788fa90564fb966b753a1b926"

	override fun name() = "setSubstitutionPreferencesOnCart"

	override fun d() =
		"mutation setSubstitutionPreferencesOnCart(\$cartId: String!, \$prefernces: SubstitutionPreferenceEnum!) { SetSubstitutionPreferenceOnCart(input: { cart_id: \$cartId substitution_preference: \$prefernces } ) { cart { substitution_preference } } }"

	override fun a() = Z3.c_2.c(SetSubstitutionPreferenceAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		writer.name("cartId")
		Z3.c_2.a.F(writer, customScalarAdapters, cartId)
		// This name has to match the $prefernces variable, spelled the same way in the operation
		// text. Renaming one without the other leaves the required enum unset.
		writer.name("prefernces")
		// The enum is written as its rawValue string.
		writer.value(preferences.rawValue)
	}

	override fun equals(other: Any?) =
		this === other || other is SetSubstitutionPreferencesOnCartMutation && cartId == other.cartId && preferences == other.preferences

	override fun hashCode(): Int {
		var result = cartId.hashCode()
		result = 31 * result + preferences.hashCode()
		return result
	}

	override fun toString() =
		"SetSubstitutionPreferencesOnCartMutation(cartId=$cartId, prefernces=$preferences)"
}
