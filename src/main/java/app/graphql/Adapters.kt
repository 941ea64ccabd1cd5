/*
 * Wraps Apollo's built-in scalar adapters and its nullable, list, object and optional combinators
 * in the local Adapter interface, then exposes each one under several alias properties. Every
 * alias holds the same wrapped instance as the @JvmField it sits beside. The combinator functions
 * take any Apollo adapter and return the wrapped result.
 */
package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent

/**
 * Apollo's built-in adapters (com.apollographql.apollo3.api.Adapters) under the names the
 * hand-written adapters call them by.
 */
object Adapters {
  /**
   * Overrides fromJson and toJson to forward to the wrapped Apollo adapter, so the read and write
   * defaults in Adapter reach it too.
   */
  private class Of<T>(val adapter: com.apollographql.apollo3.api.Adapter<T>) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        adapter.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        adapter.toJson(writer, customScalarAdapters, value)
  }

  private fun <T> of(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<T> = Of(adapter)

  @JvmField val StringAdapter: Adapter<String> = of(com.apollographql.apollo3.api.StringAdapter)
  val stringAdapter = StringAdapter
  val stringScalar = StringAdapter
  val stringScalarAdapter = StringAdapter
  val string = StringAdapter
  val stringValue = StringAdapter
  val scalarAdapter = StringAdapter

  @JvmField val IntAdapter: Adapter<Int> = of(com.apollographql.apollo3.api.IntAdapter)
  val intAdapter = IntAdapter
  val integerScalar = IntAdapter
  val intScalarAdapter = IntAdapter
  val int = IntAdapter
  val intValue = IntAdapter
  val idAdapter = IntAdapter

  @JvmField val DoubleAdapter: Adapter<Double> = of(com.apollographql.apollo3.api.DoubleAdapter)
  val doubleAdapter = DoubleAdapter
  val double = DoubleAdapter
  val doubleValue = DoubleAdapter

  @JvmField val BooleanAdapter: Adapter<Boolean> = of(com.apollographql.apollo3.api.BooleanAdapter)
  val booleanAdapter = BooleanAdapter
  val booleanScalar = BooleanAdapter
  val boolean = BooleanAdapter

  @JvmField val NullableStringAdapter: Adapter<String?> = of(com.apollographql.apollo3.api.NullableStringAdapter)
  val nullableStringAdapter = NullableStringAdapter
  val nullableString = NullableStringAdapter
  val StringAdapterNullable = NullableStringAdapter
  /**
   * styleAdapter is the nullable string adapter, so a JSON null reads as a Kotlin null.
   */
  val styleAdapter = NullableStringAdapter

  @JvmField val NullableIntAdapter: Adapter<Int?> = of(com.apollographql.apollo3.api.NullableIntAdapter)
  val nullableIntAdapter = NullableIntAdapter
  val nullableInt = NullableIntAdapter
  val IntAdapterNullable = NullableIntAdapter

  @JvmField val NullableDoubleAdapter: Adapter<Double?> = of(com.apollographql.apollo3.api.NullableDoubleAdapter)
  val nullableDoubleAdapter = NullableDoubleAdapter
  val nullableDouble = NullableDoubleAdapter
  /**
   * priceAdapter reads prices as a nullable Double, so a null price arrives as null.
   */
  val priceAdapter = NullableDoubleAdapter

  @JvmField val NullableBooleanAdapter: Adapter<Boolean?> = of(com.apollographql.apollo3.api.NullableBooleanAdapter)
  val nullableBooleanAdapter = NullableBooleanAdapter
  val nullableBoolean = NullableBooleanAdapter
  val isDefaultAdapter = NullableBooleanAdapter

  /**
   * Reads null when the next JSON token is null and otherwise delegates to adapter; on writing, it
   * writes null for a null value.
   */
  fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<T?> =
      of(adapter.apolloNullable())

  /**
   * Reads and writes a JSON array whose elements each go through adapter.
   */
  fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<List<T>> =
      of(adapter.apolloList())

  /** [nullable] is Apollo's buffered flag, under the name the callers pass it by. */
  fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, nullable: Boolean = false): Adapter<T> =
      of(adapter.apolloObj(nullable))

  /**
   * adapterOf, typed and adapt are further names for obj with the same buffered flag, which
   * defaults to unbuffered. When buffered is true, Apollo reads the whole object first, so its
   * fields can be read in any order.
   */
  fun <T> adapterOf(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) =
      obj(adapter, buffered)

  fun <T> typed(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) =
      obj(adapter, buffered)

  fun <T> adapt(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false) =
      obj(adapter, buffered)

  /**
   * Apollo's present adapter handles present values, and the unchecked cast only retypes it as
   * Adapter<Optional<T>>, so only present values fit it.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> present(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<Optional<T>> =
      of(adapter.apolloPresent() as com.apollographql.apollo3.api.Adapter<Optional<T>>)

  /**
   * optional is another name for present.
   */
  fun <T> optional(adapter: com.apollographql.apollo3.api.Adapter<T>) = present(adapter)
}

/** The string adapter as the operations in this package call it, unqualified. */
val stringAdapter: Adapter<String> = Adapters.StringAdapter
