package app.graphql

import app.graphql.adapters.FindStoreAdapter

/**
 * Coordinates travel as text because d() declares both String!. Any numeric formatting is the
 * caller's choice.
 */
data class FindStoreByLocationQuery(
    val lat: String,
    val lng: String,
) : Z3.y_2 {
    override fun a(): Jb.g_2<Z3.t_2> =
        Z3.c_2.c(FindStoreAdapter, false)

    /**
     * storeCode is an alias, so the result key is storeCode rather than source_code.
     */
    override fun d(): String =
        "query findStoreByLocation(\$lat: String!, \$lng: String!) { findStore(lat: \$lat, lng: \$lng) { store { region { id name code is_active } id name address phone_number latitude longitude storeSource { storeCode: source_code } city { id name code is_active } district { id name code is_active } } } }"

    override fun name(): String = "findStoreByLocation"

    override fun c(): String = "3cdfe119f6af498fae1ad203f2b8478a7fc6c8002a3ff746b2f8f9ba72e91ed4"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("lat")
        Z3.c_2.a.F(writer, customScalarAdapters, lat)
        writer.name("lng")
        Z3.c_2.a.F(writer, customScalarAdapters, lng)
    }

}
