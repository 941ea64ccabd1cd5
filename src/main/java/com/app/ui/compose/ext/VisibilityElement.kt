/*
 * Modifier element that passes two visibility callbacks to a VisibilityNode. create builds a node
 * with both callbacks and a fixed partial-visibility threshold of 0.75, and update copies the same
 * values onto an existing node. Since the threshold is a constant, equality and hashing depend
 * only on the two callbacks.
 */
package com.app.ui.compose.ext

import androidx.compose.ui.node.ModifierNodeElement
import app.ui.compose.visibility.VisibilityNode

internal class VisibilityElement(
    private val onFullyVisible: () -> Unit,
    private val onPartiallyVisible: () -> Unit,
) : ModifierNodeElement<VisibilityNode>() {

    override fun create(): VisibilityNode {
        val node = VisibilityNode()
        node.onFullyVisible = onFullyVisible
        node.onPartiallyVisible = onPartiallyVisible
        node.partialVisibilityThreshold = 0.75f
        return node
    }

    override fun update(node: VisibilityNode) {
        node.onFullyVisible = onFullyVisible
        node.onPartiallyVisible = onPartiallyVisible
        node.partialVisibilityThreshold = 0.75f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibilityElement) return false

        // The threshold term is always true. The callbacks are compared with their own equals,
        // which for ordinary lambdas means identity.
        return onFullyVisible == other.onFullyVisible &&
            onPartiallyVisible == other.onPartiallyVisible &&
            0.75f == 0.75f
    }

    override fun hashCode(): Int {
        var result = onFullyVisible.hashCode()
        result = 31 * result + onPartiallyVisible.hashCode()
        result = 31 * result + 0.75f.hashCode()
        return result
    }

    override fun toString(): String =
        "VisibilityElement(onFullyVisible=$onFullyVisible, onPartiallyVisible=$onPartiallyVisible, partialVisibilityThreshold=0.75)"
}
