package com.app.ui.compose.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Reports how much of the element the window shows each time it is placed: all of it calls
 * [onFullyVisible], a part of it [onPartiallyVisible].
 */
fun Modifier.trackVisibility(onFullyVisible: () -> Unit, onPartiallyVisible: () -> Unit): Modifier =
    onGloballyPositioned { coordinates ->
        val shown = coordinates.boundsInWindow()
        val height = coordinates.size.height
        if (height > 0 && shown.height >= height) onFullyVisible()
        else if (shown.height > 0f) onPartiallyVisible()
    }
