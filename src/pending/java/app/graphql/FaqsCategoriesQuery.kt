package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.y_2
import app.graphql.adapters.FaqsAdapter
import d4.e_2

/**
 * Holds no state and takes no variables, so every instance is interchangeable.
 */
class FaqsCategoriesQuery : y_2 {
  override fun d(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun c(): String = OPERATION_ID

  override fun b(writer: e_2,
      customScalarAdapters: k_2): Unit {
    // The query takes no variables.
  }

  override fun a(): g_2 = c_2.c(FaqsAdapter, false)

  /**
   * Any two instances are equal, and hashCode uses the class hash to agree with that.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FaqsCategoriesQuery::class.java
  override fun hashCode(): Int = FaqsCategoriesQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "f6bb8947fcefae92f87b614490fb459f9583d419ad7e723157b931691c3ef8d1"

    const val OPERATION_DOCUMENT: String =
        "query FAQsCategories { faqCategories { id title } faqs { id title body category { id title } } }"

    val OPERATION_NAME: String = "FAQsCategories"
  }
}
