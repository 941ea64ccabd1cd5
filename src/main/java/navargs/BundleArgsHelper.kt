package navargs

import android.os.Bundle

object BundleArgsHelper {
    /** Sets [argsClass]'s class loader on [bundle], then tells whether it holds [key]. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
