/*
 * Side effects of the notifications screen; the only one is ShowError, which carries no data.
 */
package com.app.features.notifications_listing

import contracts.SideEffect

sealed class NotificationsListingSideEffect : SideEffect() {
    class ShowError : NotificationsListingSideEffect()
}
