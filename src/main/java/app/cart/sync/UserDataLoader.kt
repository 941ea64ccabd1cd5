package app.cart.sync

typealias UserDataLoader = UserProfileLoader
