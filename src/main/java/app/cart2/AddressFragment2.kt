package app.cart2

import shop.input.CountryCode

/**
 * Every field is nullable, so an address can be built with no data at all; equality compares all
 * 15 fields.
 */
data class AddressFragment2 @JvmOverloads constructor(
    /**
     * ID
     */
    val id: Int?,

    /**
     * First Name
     */
    val firstname: String?,

    /**
     * Last Name
     */
    val lastname: String?,

    /**
     * Phone
     */
    val telephone: String?,

    /**
     * Region object
     */
    val region: Region?,

    /**
     * City object
     */
    val city: City?,

    /**
     * district object
     */
    val district: District?,

    /**
     * Custom attributes
     */
    val customAttributes: List<CustomAttribute?>?,

    /**
     * Array of street data
     */
    val street: List<String?>?,

    /**
     * country code
     */
    val countryCode: CountryCode?,

    /**
     * default billing check
     */
    val defaultBilling: Boolean?,

    /**
     *  is default shipping
     */
    val defaultShipping: Boolean?,
    val building: String?,
    val floor: String?,
    val apartment: String?
) {
    /**
     * Logged under the label "AddressFragment", with snake_case keys for country and default
     * flags.
     */
    override fun toString(): String =
        "AddressFragment(id=$id, firstname=$firstname, lastname=$lastname, telephone=$telephone, region=$region, " +
            "city=$city, district=$district, customAttributes=$customAttributes, street=$street, " +
            "country_code=$countryCode, default_billing=$defaultBilling, default_shipping=$defaultShipping, " +
            "building=$building, floor=$floor, apartment=$apartment)"
}
