package app.graphql

import shop.input.SubstitutionPreference

/** cart { substitution_preference }. */
data class SubstitutionPreferenceField(val substitutionPreference: SubstitutionPreference?)
