package app.graphql.adapters

import app.graphql.CategoryInfo

/**
 * Maps the id and title pair into CategoryInfo.
 */
object IdTitleAdapter: Z3.a_2<CategoryInfo> {
    val RESPONSE_NAMES = listOf(
        "id",
        "title"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CategoryInfo {
        var id: Int? = null
        var title: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> title = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and title are both required, and either one missing throws NullPointerException.
        return CategoryInfo(
            id = id!!,
            title = title!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CategoryInfo) {
        // Writes id then title, in the same order and with the same literals as RESPONSE_NAMES.
        writer.name("id")
        Z3.c_2.b.F(writer, customScalarAdapters, value.id)
        writer.name("title")
        Z3.c_2.a.F(writer, customScalarAdapters, value.title)
    }
}
