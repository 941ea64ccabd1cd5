/*
 * Defines the createCustomerShippingAddress mutation, which sends a customer's name, phone,
 * region, city, district and street to createCustomerAddress and reads back the saved address.
 * Callers fill the constructor fields, while countryCode, postcode and addressName are fixed
 * properties of every instance. Apollo calls serializeVariables to write the variables and sends
 * the text from document(). It decodes the response with CreateCustomerAddressMutationAdapter into
 * CreateCustomerAddressData, which is imported here as createCustomerShippingAddress. The Kotlin
 * variable names differ from the server's input fields, and document() maps one onto the other.
 */
package app.graphql
import shop.input.CustomerAddressAttributeInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.CreateCustomerAddressData as createCustomerShippingAddress
import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.Optional
import app.adapter.TypeAdapter
import app.graphql.adapters.CreateCustomerAddressMutationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CountryCodeEnum
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Every non-Optional field is sent as a required variable, so each must hold a real value;
 * customAttributes can be Absent, Present(null) or Present(list). Equality comes from the data
 * class, so only these constructor values decide it.
 */
data class CreateCustomerShippingAddressMutation(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val cityName: String,
    val cityCode: String,
    val cityId: Int,
    val areaCode: String,
    val districtCode: String,
    val street: List<String?>,
    val defaultBilling: Boolean,
    val defaultShipping: Boolean,
    val customAttributes: Optional<List<CustomerAddressAttributeInput?>?>
) : Mutation<createCustomerShippingAddress> {

    /**
     * Set outside the constructor, so every instance sends EG and callers cannot choose another
     * country.
     */
    val countryCode: CountryCodeEnum = CountryCodeEnum.EG

    /**
     * Fixed value sent as the required postcode variable on every request; callers cannot set it.
     */
    val postcode: String = "77777"

    /**
     * addressName is sent only when it is a Present, as checked in b().
     */
    val addressName: Optional<String?> = Absent

    /**
     * The root field is named data, has type Mutation and carries no selections.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    /**
     * obj(false) reads the response object without buffering it first; the cast retypes the result
     * as this mutation's data type.
     */
    override fun adapter(): Adapter<createCustomerShippingAddress> =

            CreateCustomerAddressMutationAdapter.obj(false) as Adapter<createCustomerShippingAddress>
    /**
     * Writes each variable as a name followed by exactly one value, in the same order the document
     * declares them. A name left without its value would leave the JSON writer in an invalid
     * state.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
      
        writer.name("firstName")
       StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName")
       StringAdapter.toJson(writer, customScalarAdapters, lastName)
        writer.name("phoneNumber")
       StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
        writer.name("cityName")
       StringAdapter.toJson(writer, customScalarAdapters, cityName)
        writer.name("cityCode")
       StringAdapter.toJson(writer, customScalarAdapters, cityCode)
        writer.name("cityId")
       IntAdapter.toJson(writer, customScalarAdapters, cityId)
        writer.name("areaCode")
       StringAdapter.toJson(writer, customScalarAdapters, areaCode)
        writer.name("districtCode")
       StringAdapter.toJson(writer, customScalarAdapters, districtCode)
        // Entries of street may be null and are written as JSON null, but the list itself is
        // required, matching [String]!.
        writer.name("street")
       (NullableStringAdapter.list()).toJson(writer, customScalarAdapters, street)
        writer.name("defaultBilling")
       BooleanAdapter.toJson(writer, customScalarAdapters, defaultBilling)
        writer.name("defaultShipping")
       BooleanAdapter.toJson(writer, customScalarAdapters, defaultShipping)
        // The enum is written as its Kotlin constant name, so EG becomes the string "EG", which
        // must equal a server CountryCodeEnum value.
        writer.name("countryCode")
        writer.value(countryCode.name)
        writer.name("postcode")
       StringAdapter.toJson(writer, customScalarAdapters, postcode)
        // Optional variables are written only when they are a Present. Otherwise their names are left
        // out of the variables entirely.
        if (addressName is Present) {
            writer.name("addressName")
           (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, addressName)
        }
        // The is-check guarantees a Present, and the cast lets the adapter chain built on
        // TypeAdapter.variant20 accept the value. Present(null) still writes the name, followed by
        // JSON null.
        if (customAttributes is Present) {
            writer.name("customAttributes")
           (TypeAdapter.variant20.obj(false).list().nullable().present()).toJson(writer, customScalarAdapters, customAttributes as Present<List<Any>?>)
        }
        
    }

    override fun id(): String = "d05a24c82112b8d23bfeb483e15517911be1e2313884a96942b01bee9e320225"

    /**
     * Renames the variables into the server input: areaCode goes to city, and cityName, cityCode
     * and cityId go into region as region, region_code and region_id. districtCode goes to
     * district and addressName to title. The response selects addressFragment, which pulls in
     * districtFragment for the district and its available store.
     */
    override fun document(): String = 
            "mutation createCustomerShippingAddress(${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}phoneNumber: String!, ${'$'}cityName: String!, ${'$'}cityCode: String!, ${'$'}cityId: Int!, ${'$'}areaCode: String!, ${'$'}districtCode: String!, ${'$'}street: [String]!, ${'$'}defaultBilling: Boolean!, ${'$'}defaultShipping: Boolean!, ${'$'}countryCode: CountryCodeEnum!, ${'$'}postcode: String!, ${'$'}addressName: String, ${'$'}customAttributes: [CustomerAddressAttributeInput!]) { createCustomerAddress(input: { firstname: ${'$'}firstName lastname: ${'$'}lastName telephone: ${'$'}phoneNumber city: ${'$'}areaCode region: { region: ${'$'}cityName region_code: ${'$'}cityCode region_id: ${'$'}cityId }  district: ${'$'}districtCode street: ${'$'}street default_billing: ${'$'}defaultBilling default_shipping: ${'$'}defaultShipping country_code: ${'$'}countryCode postcode: ${'$'}postcode title: ${'$'}addressName custom_attributes: ${'$'}customAttributes } ) { __typename ...addressFragment } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }"

    // Includes the fixed countryCode, postcode and addressName values.
    override fun hashCode(): Int {
        // A 31-multiplier fold over every field; cityId is added directly because it is already an
        // Int.
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + cityCode.hashCode()
        result = 31 * result + cityId
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + districtCode.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + defaultBilling.hashCode()
        result = 31 * result + defaultShipping.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + addressName.hashCode()
        result = 31 * result + customAttributes.hashCode()
        return result
    }

    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "createCustomerShippingAddress"

    override fun toString(): String =
        "CreateCustomerShippingAddressMutation(firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber" +
            ", cityName=$cityName, cityCode=$cityCode, cityId=$cityId, areaCode=$areaCode, districtCode=$districtCode" +
            ", street=$street, defaultBilling=$defaultBilling, defaultShipping=$defaultShipping, countryCode=$countryCode" +
            ", postcode=$postcode, addressName=$addressName, customAttributes=$customAttributes)"
       
}
