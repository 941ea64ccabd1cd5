package app.catalog.model

/** An offer attached to a category. */
interface OfferItem
