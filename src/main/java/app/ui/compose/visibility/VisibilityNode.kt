package app.ui.compose.visibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/**
 * Reports when its element comes fully into view, or at least partialVisibilityThreshold of it;
 * each once until it leaves that state again.
 */
class VisibilityNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    var onFullyVisible: () -> Unit = {}
    var onPartiallyVisible: () -> Unit = {}
    var partialVisibilityThreshold = 1f
    private var reported = 0

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val area = coordinates.size.width.toFloat() * coordinates.size.height
        if (area <= 0f) return
        val visible = coordinates.boundsInWindow()
        val fraction = visible.width * visible.height / area
        val state = if (fraction >= 1f) 2 else if (fraction >= partialVisibilityThreshold) 1 else 0
        if (state != reported) {
            reported = state
            if (state == 2) onFullyVisible() else if (state == 1) onPartiallyVisible()
        }
    }
}
