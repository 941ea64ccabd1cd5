/*
 * Describes a GraphQL query with no variables that fetches the FAQ categories and all FAQs, each
 * FAQ with its category's id and title. The runtime takes the name, document and id from the
 * companion and writes no variables. It decodes the response with FaqsAdapter, used as an object
 * adapter, under a root "data" field typed Query.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.FaqsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FaqsCategoriesQuery : Query<Query.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The query takes no variables.
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = FaqsAdapter.obj(false) as Adapter<Query.Data>

  /**
   * The query has no fields, so all instances are equal, and they share the class's hash code.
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
