package app.graphql

import app.graphql.adapters.BrandByUrlKeyAdapter

data class GetBrandByUrlKeyQuery(
  val urlKey: String,
) : Z3.y_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(BrandByUrlKeyAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match $urlKey in DOCUMENT, which passes it as the url_key argument.
    writer.name("urlKey")
    Z3.c_2.a.F(writer, customScalarAdapters, urlKey)
  }

  override fun name(): String = "getBrandByUrlKey"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "e0c0c535dbeb4d06e193481a694790111fcf68c44086bc1ce2f9dcea8ed528eb"

    /**
     * FragmentBrandOffer is spread in offers, so its definition must stay in this same document
     * string.
     */
    private const val DOCUMENT: String =
        "query getBrandByUrlKey(\$urlKey: String!) { brandByUrlKey(url_key: \$urlKey) { id image_url name url_key offers { __typename ...FragmentBrandOffer } } }  fragment FragmentBrandOffer on BrandOffer { id title image_url link_type }"
  }
}
