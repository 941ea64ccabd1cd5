/*
 * Holds a CMS page's title, content and meta fields, and each of them may be null.
 */
package app.graphql

data class CmsPage(
    val title: String?,
    val content: String?,
    val meta_description: String?,
    val meta_keywords: String?,
    val meta_title: String?
)
