package json

import androidx.work.C_2

import jsontypes.Types

import jsonutil.JsonAnnotations

object JsonSerializer {
    fun fromJson2(c: Class<*>, json: String): Any {
        return C_2.v().adapter(c).fromJson(json) as Any
    }
    fun fromJsonList(c: Class<*>, s: String): List<*> {
         // A null parse result, such as for the JSON text null, becomes an empty list rather than
         // null.
         return C_2.v().typedAdapter(Types.parameterizedType(MutableList::class.java, c), JsonAnnotations.NONE, null).fromJson(s) as List<*>? ?: emptyList<Any>()
    }
    fun toJsonList(c: Class<*>, models: List<*>): String {
        return C_2.v().typedAdapter(Types.parameterizedType(MutableList::class.java, c), JsonAnnotations.NONE, null).toJson(models)
    }
    fun toJson2(c: Class<*>, t: Any): String {
        return C_2.v().adapter(c).toJson(t)
    }
}
