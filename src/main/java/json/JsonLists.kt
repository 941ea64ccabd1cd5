package json

/** Lists as JSON arrays. */
object JsonLists {
    fun toJson(type: Class<*>, list: List<*>): String = JsonSerializer.toJsonList(type, list)
}
