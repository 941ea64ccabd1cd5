package app.store.location

/** A delivery slot of the first available delivery interval. */
interface DeliveryWindow
