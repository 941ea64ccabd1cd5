/*
 * Resolves the nearest parameterized superclass of a class, alongside a shared concurrent map
 * keyed by class.
 */
package app.dispatch

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

abstract class TypeResolver {
    companion object {
        @JvmField
        val typeCache = ConcurrentHashMap<Class<*>, ParameterizedType>()

        @JvmStatic
        fun getParameterizedSuperclass(clazz: Class<*>): ParameterizedType {
            // Recurses up the hierarchy: for D extending C extending Base<String>, it passes
            // through C and returns Base<String>.
            return clazz.genericSuperclass as? ParameterizedType ?: getParameterizedSuperclass(clazz.genericSuperclass as Class<*>)
        }
    }
}
