/*
 * Records in preferences that the FCM token is registered by setting a flag to true.
 */
package app.cart.sync

class FcmTokenRegistrar(private val preferences: PreferencesOwner) {
    fun register() { preferences.store.putBoolean("fcm_token_registered", true) }
}
