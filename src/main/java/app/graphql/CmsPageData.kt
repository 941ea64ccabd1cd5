package app.graphql

import app.graphql.api.OperationData

/** The data [CmsPageAdapter] reads. */
data class CmsPageData(
    val cmsPage: CmsPage?
) : OperationData
