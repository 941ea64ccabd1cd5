package app.cart4

/** Marker for the events a screen sends to its BaseViewModel. */
interface ViewEvent
