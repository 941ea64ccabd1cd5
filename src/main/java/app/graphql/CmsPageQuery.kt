/*
 * Describes the CMSPage query, which fetches a CMS page's title, content and meta fields by
 * identifier. serializeVariables sends the identifier, and CmsPageAdapter decodes the reply.
 */
package app.graphql

import app.graphql.adapters.CmsPageAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CmsPageQuery(
  val identifier: String,
) : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  /**
   * The cast is unchecked, so CmsPageAdapter has to yield an object that implements Query.Data.
   */
  override fun adapter(): Adapter<Query.Data> = CmsPageAdapter.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("identifier")
    // The document declares identifier as String!, so it is written as a plain JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, identifier)
  }

  override fun id(): String =
      "635a086f09cb133eb2c2587f8f9061a0f3788a672028f8cc6b5a461b6f06e089"

  override fun document(): String =
      "query CMSPage(${'$'}identifier: String!) { cmsPage(identifier: ${'$'}identifier) { title content meta_description meta_keywords meta_title } }"

  override fun name(): String = "CMSPage"

  /**
   * Equality and hashing still come from the data class, so two queries with the same identifier
   * are equal.
   */
  override fun toString(): String = "CMSPageQuery(identifier=$identifier)"
}
