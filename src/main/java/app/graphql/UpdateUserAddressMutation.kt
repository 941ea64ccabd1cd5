/*
 * Builds the updateUserAddress GraphQL mutation, which changes a saved address by its id.
 * serializeVariables writes the constructor values as variables and also adds a fixed countryCode
 * and postcode that are not constructor fields. document() maps those variables into the
 * updateCustomerAddress input, and UpdateCustomerAddressAdapter2 reads the returned
 * addressFragment. hashCode and toString are written by hand so they include the fixed values,
 * while equals stays the generated one over the constructor fields.
 */
package app.graphql

import app.adapter.TypeAdapter.Companion.variant20 as CustomerAddressAttributeInputAdapter2
import app.graphql.adapters.UpdateCustomerAddressAdapter2
import shop.input.CountryCodeEnum
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateUserAddressMutation(
    val addressId: Int,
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
    val customAttributes: Optional<List<Any>?>,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = UpdateCustomerAddressAdapter2.obj(false) as Adapter<Mutation.Data>

    /**
     * Writes name/value pairs in the order shown, inside an object the caller opens. Each name
     * must match a $variable in document(), which declares every variable except customAttributes
     * as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("addressId")
        IntAdapter.toJson(writer, customScalarAdapters, addressId)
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
        writer.name("street")
        // Each street entry may be null, matching [String]! in document(); the list itself is
        // required.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, street)
        writer.name("defaultBilling")
        BooleanAdapter.toJson(writer, customScalarAdapters, defaultBilling)
        writer.name("defaultShipping")
        BooleanAdapter.toJson(writer, customScalarAdapters, defaultShipping)
        // Country code and postcode are fixed for every request.
        writer.name("countryCode")
        // The code is written as a raw string value instead of going through an enum adapter.
        writer.value("EG")
        writer.name("postcode")
        StringAdapter.toJson(writer, customScalarAdapters, "77777")
        // An Absent customAttributes leaves the key out entirely. Present(null) writes the key
        // with a JSON null, since the document declares the list nullable.
        if (customAttributes is Optional.Present) {
            writer.name("customAttributes")
            // Adapters apply from the outside in: present() unwraps, nullable() allows null,
            // list() writes an array, and obj(false) writes each element as an object.
            CustomerAddressAttributeInputAdapter2.obj(false).list().nullable().present().toJson(writer,
                    customScalarAdapters, customAttributes)
        }
    }

    /**
     * Sends areaCode as city, cityName, cityCode and cityId as the region object, and districtCode
     * as district. The reply selects the full address, including its district's available store.
     */
    override fun document(): String =
            "mutation updateUserAddress(${'$'}addressId: Int!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}phoneNumber: String!, ${'$'}cityName: String!, ${'$'}cityCode: String!, ${'$'}cityId: Int!, ${'$'}areaCode: String!, ${'$'}districtCode: String!, ${'$'}street: [String]!, ${'$'}defaultBilling: Boolean!, ${'$'}defaultShipping: Boolean!, ${'$'}countryCode: CountryCodeEnum!, ${'$'}postcode: String!, ${'$'}customAttributes: [CustomerAddressAttributeInput!]) { updateCustomerAddress(id: ${'$'}addressId, input: { firstname: ${'$'}firstName lastname: ${'$'}lastName telephone: ${'$'}phoneNumber city: ${'$'}areaCode region: { region: ${'$'}cityName region_code: ${'$'}cityCode region_id: ${'$'}cityId }  district: ${'$'}districtCode street: ${'$'}street default_billing: ${'$'}defaultBilling default_shipping: ${'$'}defaultShipping country_code: ${'$'}countryCode postcode: ${'$'}postcode custom_attributes: ${'$'}customAttributes } ) { __typename ...addressFragment } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }"

    override fun name(): String = "updateUserAddress"

    /**
     * Fixed literal, so editing document() does not change it.
     */
    override fun id(): String = "91f230b67996c64b80be47202312aa9006c31549dc541bbbe8fa6351cc792f8a"

    // The fixed country code and postcode take part in hashCode and toString.
    override fun hashCode(): Int {
        // Starts from addressId and folds in each field with the usual 31 multiplier, and Int
        // overflow wraps silently. For addressId 5, the next step gives 155 plus the first name's
        // hash.
        var result = addressId
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + cityCode.hashCode()
        // cityId is an Int, so it is added directly without hashCode().
        result = 31 * result + cityId
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + districtCode.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + defaultBilling.hashCode()
        result = 31 * result + defaultShipping.hashCode()
        // These two constants add the same amount for every instance, so objects that are equal
        // under the generated equals still hash alike.
        result = 31 * result + CountryCodeEnum.EG.hashCode()
        result = 31 * result + "77777".hashCode()
        result = 31 * result + customAttributes.hashCode()
        return result
    }

    /**
     * Prints the fixed country code and postcode as if they were fields.
     */
    override fun toString(): String =
            "UpdateUserAddressMutation(addressId=$addressId, firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber, cityName=$cityName, cityCode=$cityCode, cityId=$cityId, areaCode=$areaCode, districtCode=$districtCode, street=$street, defaultBilling=$defaultBilling, defaultShipping=$defaultShipping, countryCode=${CountryCodeEnum.EG}, postcode=77777, customAttributes=$customAttributes)"
}
