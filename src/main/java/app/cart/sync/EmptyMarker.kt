package app.cart.sync

/** Takes and holds nothing; the home view model and the R8 value providers only pass it on. */
class EmptyMarker {
    companion object {
        @JvmField val INSTANCE = EmptyMarker()
    }
}
