package app.di

/** Resolved by the cancel reasons sheet before it reads its arguments; the sheet calls nothing on it. */
class CancelReasonsService

typealias SharedStoreHolder = CancelReasonsService
