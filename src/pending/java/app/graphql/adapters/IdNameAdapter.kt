package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.City3
import d4.d_2
import d4.e_2

object IdNameAdapter : a_2<City3> {

    val names = listOf("id", "name")

    override fun x(reader: d_2, customScalarAdapters: k_2): City3 {
        var cityId: Int? = null
        var cityName: String? = null

        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    // "id": Int?
                    cityId = c_2.h.x(reader, customScalarAdapters)
                }
                1 -> {
                    // "name": String?
                    cityName = c_2.f.x(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // Both fields may be null; a response without id yields a City3 with a null cityId.
        return City3(cityId, cityName)
    }

    /**
     * Writes id before name, matching the names order.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: City3) {
        writer.name("id")
        c_2.h.F(writer, customScalarAdapters, value.cityId)

        writer.name("name")
        c_2.f.F(writer, customScalarAdapters, value.cityName)
    }
}
