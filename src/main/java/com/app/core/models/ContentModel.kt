/*
 * Holds an item's numeric id, title and description text.
 */
package com.app.core.models

data class ContentModel(
    val id: Int, val title: String, val description: String
)
