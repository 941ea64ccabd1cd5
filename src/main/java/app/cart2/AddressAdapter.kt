/*
 * Converts a shipping address between its GraphQL JSON object and ShippingAddress. fromJson takes
 * the object's fields in whatever order they arrive and matches each name against keys by
 * position. It parses each field with the matching scalar, list or nested-object adapter into a
 * local, and builds the result once the fields run out. toJson writes the same thirteen fields
 * back in keys order. Neither method opens or closes the JSON object itself, so callers must
 * already be positioned inside it, as obj() wrappers arrange.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddressAdapter : Adapter<ShippingAddress> {
    /**
     * selectName returns positions in this list, and fromJson's branches 0 to 12 depend on that
     * order, so inserting or reordering an entry shifts every later index and stores values in the
     * wrong fields.
     */
    val keys = listOf(
        "firstname",
        "lastname",
        "city",
        "street",
        "company",
        "postcode",
        "telephone",
        "region",
        "building",
        "floor",
        "apartment",
        "landmark",
        "title"
    )

    /**
     * Each local starts null, so a field absent from the JSON stays null; only firstname, lastname
     * and street are then required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress {
        var firstname: String? = null
        var lastname: String? = null
        var city: City2? = null
        var street: List<String?>? = null
        var company: String? = null
        var postcode: String? = null
        var telephone: String? = null
        var region: String? = null
        var building: String? = null
        var floor: String? = null
        var apartment: String? = null
        var landmark: String? = null
        var title: String? = null

        // selectName returns the position in keys of the next field name, and -1 once the object
        // has no more fields, which falls to else and ends the loop. For example,
        // {"firstname":"A","lastname":"B","street":["1",null]} hits branches 0, 1 and 3 and
        // returns an address with street [1, null] and every other field null.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
                // city is a nested object that may be JSON null; it is parsed through
                // CouponCodeAdapter, with obj(false) reading the object's braces around it.
                2 -> city = CouponCodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // street is an array whose entries may be null; the list adapter itself is not
                // wrapped in nullable().
                3 -> street = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                4 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> telephone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> apartment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> landmark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // If firstname, lastname or street never appeared, its !! throws
                    // NullPointerException here, so a partial object is rejected rather than
                    // returned.
                    return ShippingAddress(
                        firstname!!,
                        lastname!!,
                        city,
                        street!!,
                        company,
                        postcode,
                        telephone,
                        region,
                        building,
                        floor,
                        apartment,
                        landmark,
                        title
                    )
                }
            }
        }
    }

    /**
     * Emits every field, nulls included, in keys order, using the same adapter per field as
     * fromJson, so the written object can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress) {
        writer.name("firstname")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("city")
        CouponCodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.city)
        writer.name("street")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.street)
        writer.name("company")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
        writer.name("postcode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        writer.name("telephone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
        writer.name("building")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
        writer.name("floor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
        writer.name("apartment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.apartment)
        writer.name("landmark")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.landmark)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
