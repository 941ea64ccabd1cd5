/*
 * Holds one store location's details; every field is nullable, so a record missing any field still
 * builds an instance.
 */
package app.graphql

data class
StoreLocation(val id: String?,
                          val address: String?,
                          val code: String?,
                          val latitude: String?,
                         val longitude: String?,
                         val phoneNumber: String?,
                         val name: String?,

 val city: City3?,
 val district: District2?,

 val region: Region2?,
 val storeSource: StoreSource2?,
 val workingHours: String?
) {
    // Coordinates are held as strings, and toString uses snake_case labels such as phone_number
    // and working_hours.
    override fun toString(): String =
            "Item(id=$id, address=$address, code=$code, latitude=$latitude, longitude=$longitude, phone_number=$phoneNumber, name=$name, city=$city, district=$district, region=$region, storeSource=$storeSource, working_hours=$workingHours)"
}
