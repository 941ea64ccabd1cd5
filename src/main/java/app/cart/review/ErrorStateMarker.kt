package app.cart.review

/** The note sheet was closed without saving. */
object ErrorStateMarker : AnimationInfo
