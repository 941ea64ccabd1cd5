package app.graphql

import app.graphql.adapters.CityAdapter
import app.adapter.TypeAdapter

/**
 * filter is the only optional variable. d() declares AddressFilterInput without !, while id is
 * required.
 */
data class GetCityDistrictsQuery(
    val id: String,
    val filter: Z3.w_2<AddressFilterInput?>,
) : Z3.y_2 {
    override fun a(): Jb.g_2<Z3.t_2> = Z3.c_2.c(
        CityAdapter, false
    )

    /**
     * The fragment must ship in the same document. availableStore and storeCode are aliases, so
     * results use those keys.
     */
    override fun d(): String =
        "query getCityDistricts(\$id: String!, \$filter: AddressFilterInput) { city(id: \$id, filter: \$filter) { available_districts { __typename ...districtFragment } } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }"

    override fun name(): String = "getCityDistricts"

    override fun c(): String = "2e2bc2c0b36ff4c033dea2fa951af4060e618d051486ab25fd95a06840a4f208"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("id")
        Z3.c_2.a.F(writer, customScalarAdapters, id)
        writer.name("filter")
        Z3.c_2.d(
            Z3.c_2.b(
                Z3.c_2.c(TypeAdapter.addressFilterInput, false)
            )
        ).J(writer, customScalarAdapters, filter)
    }

}
