package app.store.location

/** An offer of a store or brand. */
interface StoreLocation
