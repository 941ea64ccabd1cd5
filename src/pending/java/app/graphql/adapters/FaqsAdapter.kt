package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CategoryInfo
import app.graphql.Faq
import app.graphql.FaqData
import d4.d_2
import d4.e_2
import kf.b_2

object FaqsAdapter : a_2<FaqData> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "faqCategories",
        "faqs")
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: FaqData,
  ) {
    writer.name("faqCategories")
    c_2.a(c_2.b(c_2.c(IdTitleAdapter2,
        false))).p(writer, customScalarAdapters, value.faqCategories)
    writer.name("faqs")
    c_2.a(c_2.b(c_2.c(FaqAdapter, false))).p(writer,
        customScalarAdapters, value.faqs)
  }

  /**
   * Both lists are required: a missing faqCategories or faqs key makes the !! below throw
   * NullPointerException. Entries inside either list may be null.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): FaqData {
    var faqCategories: List<CategoryInfo?>? = null
    var faqs: List<Faq?>? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES positions: 0 is faqCategories, 1 is faqs.
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> faqCategories = c_2.a(c_2.b(c_2.c(IdTitleAdapter2,
            false))).x(reader, customScalarAdapters)
        1 -> faqs = c_2.a(c_2.b(c_2.c(FaqAdapter, false))).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return FaqData(faqCategories = faqCategories!!, faqs = faqs!!)
  }
}
