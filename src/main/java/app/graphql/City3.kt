/*
 * Holds a city id and city name, either of which may be null.
 */
package app.graphql

data class City3(                
    
    val cityId: Int?,
    val cityName: String?

) {
    override fun toString(): String = "City(id=$cityId, name=$cityName)"
}
