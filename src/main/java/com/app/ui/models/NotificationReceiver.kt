/*
 * Contract exposing an app-in-foreground flag along with a setter for it.
 */
package com.app.ui.models

interface NotificationReceiver {
    val isAppInForeground: Boolean

    fun setAppInForeground(inForeground: Boolean)
}
