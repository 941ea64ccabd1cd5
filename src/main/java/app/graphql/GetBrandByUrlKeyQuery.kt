/*
 * Describes the getBrandByUrlKey query: one url key string is written as the urlKey variable, and
 * the document fetches the matching brand with its offers. Each offer is selected through the
 * FragmentBrandOffer fragment. The fragment's definition is appended to the same document string,
 * so the server receives both together. Responses are parsed by BrandByUrlKeyAdapter.
 */
package app.graphql

import app.graphql.adapters.BrandByUrlKeyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetBrandByUrlKeyQuery(
  val urlKey: String,
) : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = BrandByUrlKeyAdapter.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Must match $urlKey in DOCUMENT, which passes it to the url_key argument.
    writer.name("urlKey")
    StringAdapter.toJson(writer, customScalarAdapters, urlKey)
  }

  override fun name(): String = "getBrandByUrlKey"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "e0c0c535dbeb4d06e193481a694790111fcf68c44086bc1ce2f9dcea8ed528eb"

    private const val DOCUMENT: String =
        "query getBrandByUrlKey(\$urlKey: String!) { brandByUrlKey(url_key: \$urlKey) { id image_url name url_key offers { __typename ...FragmentBrandOffer } } }  fragment FragmentBrandOffer on BrandOffer { id title image_url link_type }"
  }
}
