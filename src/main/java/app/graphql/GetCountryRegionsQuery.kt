/*
 * Describes the getCountryRegions query, which fetches a country's available regions, optionally
 * narrowed by a filter. serializeVariables always sends the country id EG and then the filter.
 * DOCUMENT spreads countryFragment on the country and regionFragmentOnly on each region, and
 * CountryFieldAdapter decodes the reply into CountryField. Because the country id is fixed,
 * equality and toString vary only with filter.
 */
package app.graphql

import app.adapter.TypeAdapter
import shop.input.StatusFilterInput as AddressFilterInput
import app.graphql.adapters.CountryFieldAdapter
import app.cart2.AvailableRegions as CountryFragment

class GetCountryRegionsQuery(
        val filter: Optional<AddressFilterInput?>
) : Query2<CountryField> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "getCountryRegions"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        writer.name("countryId")
        // The country id is a constant rather than a constructor field, so every instance asks for
        // the same country.
        stringAdapter.toJson(writer, customScalarAdapters, "EG")
        val filterValue = filter
        writer.name("filter")
        // The filter adapter is built as optional around nullable around the typed input adapter,
        // matching the Optional<AddressFilterInput?> field. In DOCUMENT the filter reaches
        // available_regions inside countryFragment, not the country lookup.
        AdapterEx.optional(AdapterEx.nullable(AdapterEx.typed(TypeAdapter.addressFilterInputAdapter, hasBackingType = false))).toJsonOptional(writer, customScalarAdapters, filterValue)
    }

    override fun adapter(): Adapter<CountryField> = AdapterEx.typed(CountryFieldAdapter,
            hasBackingType = false)

    data class Data(
            val country: Country?
    ) : Query2.Data {

        data class Country(
                val typename: String,
                val countryFragment: CountryFragment
        )
    }

    /**
     * Equality checks filter alone, which stays consistent with the hash; there, the fixed EG
     * share works out as 'E' 69 × 31 + 'G' 71 = 2210, and 2210 × 31 = 68510.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is GetCountryRegionsQuery && filter == other.filter)

    // 68510 is the hash share of the fixed country id "EG"
    override fun hashCode(): Int = filter.hashCode() + 68510

    override fun toString(): String = "GetCountryRegionsQuery(countryId=EG, filter=$filter)"

    companion object {
        const val OPERATION_ID : String = "e3ace381659a7fb2974363e212031703d3c3cd8f9f0389825c9a486d906c4f75"
        const val DOCUMENT : String = "query getCountryRegions(\$countryId: String!, \$filter: AddressFilterInput) { country(id: \$countryId) { __typename ...countryFragment } }  fragment regionFragmentOnly on Region { id code name }  fragment countryFragment on Country { available_regions(filter: \$filter) { __typename ...regionFragmentOnly } }"
    }

}
