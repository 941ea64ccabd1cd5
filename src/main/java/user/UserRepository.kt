package user

/** The signed-in customer's profile source (Koin hands AuthInterceptor where the gift-card payment asks for it). */
typealias UserRepository = app.cart.sync.AuthInterceptor
