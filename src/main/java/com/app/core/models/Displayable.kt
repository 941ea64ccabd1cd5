/*
 * Contract for models that expose a single text string for display.
 */
package com.app.core.models

interface Displayable {
    val displayText: String
}
