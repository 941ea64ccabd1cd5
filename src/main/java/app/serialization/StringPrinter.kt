package app.serialization

import kotlinx.serialization.json.JsonPrimitive

/** Writes strings as JSON string literals. */
object StringPrinter {
    fun printQuoted(value: String, out: StringBuilder) {
        out.append(JsonPrimitive(value).toString())
    }
}
