/*
 * Converts CustomizableOptionValue to and from a JSON object with six snake_case keys. fromJson
 * reads the object once, matching each key through the options table, storing the value in a local
 * and clearing that property's bit in mask0. If every key was seen it calls the plain constructor.
 * Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which is looked up by
 * reflection once and cached in constructorRef. toJson always writes all six keys in a fixed
 * order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomizableOptionValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomizableOptionValue>() {

    /**
     * The index of each name is the branch number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "option_type_id",
        "sort_order",
        "price",
        "price_type",
        "uid"
    )

    /**
     * Serves all three String properties: title, price_type and uid.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Serves all three Int properties: option_type_id, sort_order and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "optionTypeId"
    )

    /**
     * Volatile so a constructor found by one thread is seen by the others; concurrent first
     * lookups each run the reflection, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CustomizableOptionValue>? = null

    override fun fromJson(reader: JsonReader): CustomizableOptionValue {
        var title: String? = null
        // Int locals start at 0 rather than null because the reflective constructor takes
        // primitive ints, and newInstance rejects null for a primitive parameter; the 0 is ignored
        // while the matching mask bit stays set.
        var optionTypeId: Int? = 0
        var sortOrder: Int? = 0
        var price: Int? = 0
        var priceType: String? = null
        var uid: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null throws instead of falling back to the default; a repeated key
                    // overwrites the earlier value and leaves its bit cleared.
                    title =
                        titleAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    optionTypeId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("optionTypeId", "option_type_id", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    sortOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("sortOrder", "sort_order", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    price =
                        intAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("price", "price", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    priceType =
                        titleAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("priceType", "price_type", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    uid =
                        titleAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("uid", "uid", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All properties were read: no defaults needed
        if (mask0 == -64) {
            // -64 is -1 with bits 0x01 through 0x20 all cleared, meaning all six keys were read.
            return CustomizableOptionValue(
                title = title!!,
                optionTypeId = optionTypeId!!,
                sortOrder = sortOrder!!,
                price = price!!,
                priceType = priceType!!,
                uid = uid!!
            )
        }

        // Missing properties fall back to the defaults via the synthetic constructor
        val localConstructor = constructorRef
            ?: CustomizableOptionValue::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: JSON with only title and uid ends with mask0 = -1 and not 0x21 = -34, so the
        // four other properties take their declared defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            title,
            optionTypeId,
            sortOrder,
            price,
            priceType,
            uid,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomizableOptionValue?) {

        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.name("option_type_id")
        intAdapter.toJson(writer, value.optionTypeId)

        writer.name("sort_order")
        intAdapter.toJson(writer, value.sortOrder)

        writer.name("price")
        intAdapter.toJson(writer, value.price)

        writer.name("price_type")
        titleAdapter.toJson(writer, value.priceType)

        writer.name("uid")
        titleAdapter.toJson(writer, value.uid)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${CustomizableOptionValue::class.java.simpleName})"
}
