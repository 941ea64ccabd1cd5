package app.dispatch

import app.garvorio.UserRepository

/** What TierUpgradedBottomSheet resolves through DependencyProvider case 5: the account repository (AccountRepository2 elsewhere). */
typealias DependencyLookup = UserRepository
