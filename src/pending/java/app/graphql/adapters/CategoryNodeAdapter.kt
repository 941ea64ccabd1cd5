package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CategoryParser
import app.graphql.Carousel
import d4.d_2
import d4.e_2

object CategoryNodeAdapter:a_2<Carousel>{
    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): Carousel {

        // Only __typename is read here; every other field is left to CategoryParser.
        var typename:String? = null

        loop@while (true) {
            when (reader.L0(FIELD_NAME_LIST)){
                0->typename = c_2.a.x(reader, customScalarAdapters)
                else->break@loop
            }
        }

        // The fragment reads the same object again from its start
        reader.N0()
        val carouselFragment = CategoryParser
            .parse(reader, customScalarAdapters)

        // If __typename is missing, !! throws NullPointerException after the fragment has already
        // been parsed.
        return Carousel(typename!!, carouselFragment)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: Carousel) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)

        val carouselFragment = value.carouselFragment
        // No field name is written before this call, so the fragment's output shares the object
        // with __typename.
        CategoryParser.toJson(writer, customScalarAdapters, carouselFragment)
    }

    val FIELD_NAME_LIST = listOf("__typename")
}
