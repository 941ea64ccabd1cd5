package types

/** The GraphQL enum SubstitutionPreferenceEnum under the name the mutations import it by. */
typealias SubstitutionPreferenceEnum = shop.input.SubstitutionPreference
