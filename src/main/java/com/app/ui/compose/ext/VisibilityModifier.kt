/*
 * Appends a VisibilityElement to this modifier. By default, partial visibility does nothing.
 */
package com.app.ui.compose.ext

import androidx.compose.ui.Modifier

fun Modifier.visibilityModifier(
    onFullyVisible: () -> Unit,
    onPartiallyVisible: () -> Unit = {},
): Modifier = this then VisibilityElement(onFullyVisible, onPartiallyVisible)
