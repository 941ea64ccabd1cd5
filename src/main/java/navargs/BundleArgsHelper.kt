package navargs

import android.os.Bundle

object BundleArgsHelper {
    @JvmStatic
    fun hasRequiredArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun prepareAndCheckKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String) =
        hasRequiredArgument(bundle, name, argsClass, key)

    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String) =
        hasRequiredArgument(bundle, name, argsClass, key)

    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String) =
        hasRequiredArgument(bundle, name, argsClass, key)
}
