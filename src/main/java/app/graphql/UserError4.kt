package app.graphql

/** A user error with only its message, under the name the wishlist adapters use. */
typealias UserError4 = UserError
