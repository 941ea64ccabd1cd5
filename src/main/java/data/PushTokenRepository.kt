package data

import io.reactivex.rxjava3.core.Completable

/** Sends the device's FCM token to the backend. */
interface PushTokenRepository {
    fun register(token: String): Completable
}
