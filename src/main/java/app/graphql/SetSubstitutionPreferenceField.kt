package app.graphql

import app.graphql.api.OperationData

/** The data of setSubstitutionPreferencesOnCart. */
data class SetSubstitutionPreferenceField(val setSubstitutionPreferenceOnCart: SetSubstitutionPreferenceOnCartData?) : OperationData
