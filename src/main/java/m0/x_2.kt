package m0

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * API 26 calls that TheApp reaches through this class, so older devices never load NotificationChannel.
 */
object x_2 {
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun b(id: String, name: CharSequence): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
}
