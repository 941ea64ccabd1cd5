package app.cart4

/** Marker for the one-off effects a BaseViewModel sends to its screen. */
interface ViewEffect
