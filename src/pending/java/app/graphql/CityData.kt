package app.graphql

data class CityData(
    val city: City2?
) : Z3.t_2 {
    /**
     * city is nullable, so callers must handle a null city. Printed as Data.
     */
    override fun toString(): String = "Data(city=$city)"
}
