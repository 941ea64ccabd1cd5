package app.util

import android.os.Bundle

object BundleArgsHelper {
    /** Sets [argsClass]'s class loader on [bundle], then tells whether it holds [key]. */
    @JvmStatic
    fun prepareAndContainsKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String) =
        navargs.BundleArgsHelper.hasRequiredArgument(bundle, name, argsClass, key)
}
