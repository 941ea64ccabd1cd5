package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/** A nullable value written through a non-null adapter, as the adapters here write it: null as JSON null. */
fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
  if (value == null) writer.nullValue() else toJson(writer, customScalarAdapters, value)
}

fun <T : Any> app.graphql.Adapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
  if (value == null) writer.nullValue() else write(writer, customScalarAdapters, value)
}
