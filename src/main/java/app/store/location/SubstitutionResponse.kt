package app.store.location

/** A substitution as the server's substitution operations return it. */
typealias SubstitutionResponse = app.cart2.Substitution
