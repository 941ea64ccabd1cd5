package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CategoryInfo
import app.graphql.Faq
import d4.d_2
import d4.e_2
import kf.b_2

object FaqAdapter : a_2<Faq> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "id",
        "title",
        "body",
        "category")
  )

  override fun F(writer: e_2, customScalarAdapters: k_2, value: Faq) {
    writer.name("id")
    c_2.b.F(writer, customScalarAdapters, value.id)
    writer.name("title")
    c_2.a.F(writer, customScalarAdapters, value.title)
    writer.name("body")
    c_2.a.F(writer, customScalarAdapters, value.body)
    writer.name("category")
    // Faq.category uses IdTitleAdapter, while FaqsAdapter reads faqCategories with
    // IdTitleAdapter2. Both yield CategoryInfo, so check which one a change belongs in.
    c_2.b(c_2.c(IdTitleAdapter, false)).F(writer,
        customScalarAdapters, value.category)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): Faq {
    var id: Int? = null
    var title: String? = null
    var body: String? = null
    var category: CategoryInfo? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = c_2.b.x(reader, customScalarAdapters)
        1 -> title = c_2.a.x(reader, customScalarAdapters)
        2 -> body = c_2.a.x(reader, customScalarAdapters)
        3 -> category = c_2.b(c_2.c(IdTitleAdapter,
            false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, title and body are required and throw if absent. category is optional and stays null.
    return Faq(id = id!!, title = title!!, body = body!!, category = category)
  }
}
