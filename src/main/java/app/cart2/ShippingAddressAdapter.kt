/*
 * Converts an address (AddressFragment2) to and from a JSON object of fifteen fields, every one
 * nullable. The fields are an id, names, a phone number, door details, nested region, city and
 * district objects, a list of custom attributes, street lines, a country code and default flags.
 * fromJson keeps one local per field, sets it when its name comes up, and builds the address when
 * selectName yields no known index. toJson writes all fifteen names in fieldNames order. Nested
 * objects go through RegionAdapter2, CityAdapter, DistrictAdapter and CustomAttributeAdapter, each
 * wrapped in Adapters.obj and Adapters.nullable.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CountryCode
import app.adapter.TypeAdapter

object ShippingAddressAdapter: Adapter<AddressFragment2> {
    /**
     * No local is forced with !!, so a missing field never throws here; it just stays null in the
     * result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFragment2 {
        var id: Int? = null
        var firstname: String? = null
        var lastname: String? = null
        var telephone: String? = null
        var region: RegionOut? = null
        var city: City? = null
        var district: DistrictOut? = null
        var customAttributes: List<CustomAttribute?>? = null
        var street: List<String?>? = null
        var country_code: CountryCode? = null
        var default_billing: Boolean? = null
        var default_shipping: Boolean? = null
        var building : String? = null
        var floor : String? = null
        var apartment : String? = null

        while (true) {
            // Branch indexes 0 to 14 must line up with fieldNames; inserting a name in the middle
            // shifts every later index.
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstname = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastname = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> telephone = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> region = Adapters.nullable(Adapters.obj(RegionAdapter2, false)).fromJson(reader, customScalarAdapters)
                5 -> city = Adapters.nullable(Adapters.obj(CityAdapter, false)).fromJson(reader, customScalarAdapters)
                // district is the only nested object passed true to Adapters.obj. toJson passes
                // the same flag, and the two must stay equal.
                6 -> district = Adapters.nullable(Adapters.obj(DistrictAdapter, true)).fromJson(reader, customScalarAdapters)
                // Both a null list and a list containing null entries are allowed: the outer
                // nullable covers the field, and the inner one covers each element.
                7 -> customAttributes = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CustomAttributeAdapter, false)))).fromJson(reader, customScalarAdapters)
                // For {"id":5,"street":["Main 1",null]}, the result has id 5, street ["Main 1",
                // null] and every other field null.
                8 -> street = Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).fromJson(reader, customScalarAdapters)
                9 -> country_code = Adapters.nullable(TypeAdapter.countryCode).fromJson(reader, customScalarAdapters)
                10 -> default_billing = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> default_shipping = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> building = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> floor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The constructor call in the else branch passes all fifteen values by position,
                // and several of them are String?. Reordering AddressFragment2's parameters would
                // still compile but would put, say, floor into building.
                14 -> apartment = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return AddressFragment2(id, firstname, lastname, telephone, region, city, district, customAttributes, street, country_code, default_billing, default_shipping, building, floor, apartment)
            }
        }
    }

    /**
     * Calls writer.name for all fifteen fields, whether the value is null or not, and leaves null
     * handling to each nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressFragment2) {
        writer.name("id")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstname")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("telephone")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.telephone)
        writer.name("region")
        Adapters.nullable(Adapters.obj(RegionAdapter2, false)).toJson(writer, customScalarAdapters, value.region)
        writer.name("city")
        Adapters.nullable(Adapters.obj(CityAdapter, false)).toJson(writer, customScalarAdapters, value.city)
        writer.name("district")
        Adapters.nullable(Adapters.obj(DistrictAdapter, true)).toJson(writer, customScalarAdapters, value.district)
        writer.name("customAttributes")
        // The JSON key customAttributes is camelCase, while neighbours such as country_code are
        // snake_case; each spelling must match fieldNames exactly.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CustomAttributeAdapter, false)))).toJson(writer, customScalarAdapters, value.customAttributes)
        writer.name("street")
        Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).toJson(writer, customScalarAdapters, value.street)
        writer.name("country_code")
        Adapters.nullable(TypeAdapter.countryCode).toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("default_billing")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultBilling)
        writer.name("default_shipping")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultShipping)
        writer.name("building")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
        writer.name("floor")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
        writer.name("apartment")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.apartment)
    }

    /**
     * Although it is declared after the methods, it is set up when the object is initialized,
     * before either method can run.
     */
    val fieldNames = listOf("id", "firstname", "lastname", "telephone", "region", "city", "district", "customAttributes", "street", "country_code", "default_billing", "default_shipping", "building", "floor", "apartment")
}
