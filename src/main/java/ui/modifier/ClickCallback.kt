package ui.modifier

/** The click action a ComposedModifier branch installs: runs block. */
class ClickCallback(@JvmField val index: Int, @JvmField val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}
