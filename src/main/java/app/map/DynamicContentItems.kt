package app.map

import app.graphql.CmsPageData
import app.graphql.FieldNames
import model.DynamicContent

/** The loaded CMS page as the single item of the dynamic-content list; no page gives none. */
fun FieldNames.toItems(data: Any?): List<DynamicContent> =
    listOfNotNull((data as CmsPageData).cmsPage?.let { DynamicContent(it.title, it.content) })
