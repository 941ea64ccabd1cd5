package app.ui.brandoffers

/** The click action of a ClickableModifier: passes text to onClick. */
class ClickableCallback(@JvmField val kind: Int, @JvmField val text: String, @JvmField val onClick: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (String) -> Any?)(text)
    }
}
