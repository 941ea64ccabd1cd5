package app.catalog.model2

/** An offer attached to a brand. */
interface AppOffer
