package app.cart4

/** Marker for the states an MviFragment renders. */
interface ViewState
