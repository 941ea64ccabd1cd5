package directions

/** Directions that carry only an action id (the account menu's deliver-to and address book rows). */
typealias SnackbarMessage = androidx.navigation.ActionOnlyNavDirections
