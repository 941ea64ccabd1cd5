/*
 * Reads and writes three shop enums as their raw JSON string values for Apollo, and exposes each
 * adapter as an extension property on TypeAdapter's companion.
 */
package app.cart2

import app.adapter.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CountryCode
import shop.input.CurrencyCode
import shop.input.StockStatus

/** The enum adapters the cart adapters read through TypeAdapter: raw value in and out, unknown ones as UNKNOWN__. */
internal class RawEnumAdapter<E : Enum<E>>(private val values: Array<E>, private val rawValue: (E) -> String, private val unknown: E) : Adapter<E> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E {
        val raw = reader.nextString()!!
        // A linear search by raw value; an unrecognised string maps to the unknown constant. For
        // example, a status string with no matching constant reads as UNKNOWN__ instead of
        // throwing.
        return values.find { rawValue(it) == raw } ?: unknown
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: E) {
        // Writes the constant's raw string, the inverse of fromJson for known values.
        writer.value(rawValue(value))
    }
}

/**
 * Each adapter is built once when the file's properties are initialised and then shared by every
 * getter call.
 */
private val stockStatusEnum: Adapter<StockStatus> = RawEnumAdapter(StockStatus.values(), { it.rawValue }, StockStatus.UNKNOWN__)
private val countryCodeEnum: Adapter<CountryCode> = RawEnumAdapter(CountryCode.values(), { it.rawValue }, CountryCode.UNKNOWN__)
private val currencyCodeEnum: Adapter<CurrencyCode> = RawEnumAdapter(CurrencyCode.values(), { it.rawValue }, CurrencyCode.UNKNOWN__)

val TypeAdapter.Companion.stockStatusAdapter: Adapter<StockStatus> get() = stockStatusEnum
val TypeAdapter.Companion.countryCode: Adapter<CountryCode> get() = countryCodeEnum
val TypeAdapter.Companion.currencyCode: Adapter<CurrencyCode> get() = currencyCodeEnum
