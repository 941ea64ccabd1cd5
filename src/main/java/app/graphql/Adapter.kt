/*
 * Adds read and write names on top of Apollo's adapter so that a hand-written adapter can
 * implement either naming and callers can use either, with each name forwarding to its
 * counterpart.
 */
package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's Adapter as the hand-written adapters use it: read/write are fromJson/toJson under the
 * other name; an adapter overrides either pair.
 */
interface Adapter<T> : com.apollographql.apollo3.api.Adapter<T> {
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      fromJson(reader, customScalarAdapters)

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  /**
   * writeList, writeNonNull and writeOptional all forward to toJson unchanged, so they write
   * exactly what write does and add no list, null or optional handling of their own.
   */
  fun writeList(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  fun writeNonNull(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  fun writeOptional(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      toJson(writer, customScalarAdapters, value)

  /**
   * These defaults point at read and write, so an implementer that overrides only those still
   * serves Apollo.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
      write(writer, customScalarAdapters, value)
}
