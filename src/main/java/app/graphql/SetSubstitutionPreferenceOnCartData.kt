package app.graphql

/** SetSubstitutionPreferenceOnCart { cart { substitution_preference } }. */
data class SetSubstitutionPreferenceOnCartData(val cart: SubstitutionPreferenceField?)
