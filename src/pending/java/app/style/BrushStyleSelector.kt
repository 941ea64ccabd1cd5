package app.style

// Mode 0 yields the style's alpha, any other mode the style itself.
class BrushStyleSelector(
    val style: StyleBrush,
    val mode: Int,
) : () -> Any {
    /**
     * The return type is Any because mode 0 yields a Float and every other mode yields a
     * StyleBrush.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> style.alpha
            else -> style
        }
    }
}
