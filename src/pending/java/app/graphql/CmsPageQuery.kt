package app.graphql

import app.graphql.adapters.CmsPageAdapter

/**
 * Equality and hash come from identifier alone, so two queries for the same page compare equal.
 */
data class CmsPageQuery(
  val identifier: String,
) : Z3.y_2<Any?> {
  override fun a(): Jb.g_2<Any?> = Z3.c_2.c(CmsPageAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match $identifier in the query text, declared String! there, so the value is never
    // null.
    writer.name("identifier")
    Z3.c_2.a.F(writer, customScalarAdapters, identifier)
  }

  override fun c(): String =
      "635a086f09cb133eb2c2587f8f9061a0f3788a672028f8cc6b5a461b6f06e089"

  override fun d(): String =
      "query CMSPage(${'$'}identifier: String!) { cmsPage(identifier: ${'$'}identifier) { title content meta_description meta_keywords meta_title } }"

  override fun name(): String = "CMSPage"

  override fun toString(): String = "CMSPageQuery(identifier=$identifier)"
}
