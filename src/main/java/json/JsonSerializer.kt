/*
 * Converts between JSON text and objects through one shared Moshi instance. Each call builds an
 * adapter from the given class, and the list methods first wrap that class in a List type.
 */
package json

import com.squareup.moshi.Moshi

import com.squareup.moshi.Types

object JsonSerializer {
    private val moshi: Moshi = Moshi.Builder().build()
    @JvmStatic fun <T> fromJson2(c: Class<T>, json: String): T {
        return moshi.adapter<T>(c).fromJson(json) as T
    }
    @JvmStatic fun <T> fromJson(c: Class<T>, json: String): T = fromJson2(c, json)
    @JvmStatic fun <T> fromJsonList(c: Class<T>, s: String): List<T> {
         // A JSON null parses to null and is returned as an empty list.
         return moshi.adapter<List<T>>(Types.newParameterizedType(MutableList::class.java, c), emptySet(), null).fromJson(s) ?: emptyList()
    }
    @JvmStatic fun toJsonList(c: Class<*>, models: List<*>): String {
        return moshi.adapter<List<*>>(Types.newParameterizedType(MutableList::class.java, c), emptySet(), null).toJson(models)
    }
    @JvmStatic fun toJson2(c: Class<*>, t: Any): String {
        return moshi.adapter<Any>(c).toJson(t)
    }
}
