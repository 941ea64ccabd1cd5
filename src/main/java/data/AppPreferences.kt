package data

/** Stored app settings, injected through Koin. */
interface AppPreferences {
    /** Whether the current FCM token was registered with the backend. */
    var fcmTokenRegistered: Boolean
}
