package args

import android.os.Bundle

object BundleArgsHelper {
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String) =
        navargs.BundleArgsHelper.hasRequiredArgument(bundle, name, argsClass, key)
}
