package account

/** The customer's account on the server. */
typealias AccountRepository = app.garvorio.UserRepository
