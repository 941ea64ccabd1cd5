package app.util

import android.content.Context
import app.error.ErrorInfo
import app.error2.CartError
import com.app.R

object CommonUtils {

    /** The backend's message, or the generic error text when it has none. */
    @JvmStatic
    fun getErrorMessage(context: Context, error: CartError): String =
        error.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.an_error_occurred)

    /** The error a screen shows for a failure: no connection for network failures, else unknown. */
    @JvmStatic
    fun mapThrowable(throwable: Throwable): ErrorInfo = AppUtils.mapToErrorState(throwable)
}

fun getErrorMessage(context: Context, error: CartError): String = CommonUtils.getErrorMessage(context, error)
