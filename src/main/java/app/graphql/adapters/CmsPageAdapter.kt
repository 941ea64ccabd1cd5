/*
 * Converts the cmsPage response field, a nullable object handled by SeoFieldsAdapter, to and from
 * CmsPageData.
 */
package app.graphql.adapters

import app.graphql.CmsPage
import app.graphql.CmsPageData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CmsPageAdapter : Adapter<CmsPageData> {
  private val RESPONSE_NAMES = FieldNames.of("cmsPage")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CmsPageData) {
    writer.name("cmsPage")
    // Wrapping in nullable lets a JSON null be written and read back as a null cmsPage, without
    // going through SeoFieldsAdapter.
    Adapters.nullable(Adapters.obj(SeoFieldsAdapter,
        false)).write(writer, customScalarAdapters, value.cmsPage)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsPageData {
    var __cmsPage: CmsPage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __cmsPage = Adapters.nullable(Adapters.obj(SeoFieldsAdapter,
            false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing page stays null, because no assertion is made.
    return CmsPageData(cmsPage = __cmsPage)
  }
}
