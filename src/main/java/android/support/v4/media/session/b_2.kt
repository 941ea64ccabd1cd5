package android.support.v4.media.session

import android.content.Context
import android.widget.Toast

/**
 * Messages shown over a screen: M for errors (the Int is the caller's default-arguments mask), N
 * for confirmations.
 */
object b_2 {
    @JvmStatic
    fun M(context: Context, message: String?, mask: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun N(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
