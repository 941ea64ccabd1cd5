package app.graphql

import com.apollographql.apollo3.api.Operation

data class CityData(
    val city: City2?
) : Operation.Data {
    /**
     * city is nullable, so callers must handle a null city. Printed as Data.
     */
    override fun toString(): String = "Data(city=$city)"
}
