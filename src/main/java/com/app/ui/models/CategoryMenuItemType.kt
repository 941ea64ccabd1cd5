/*
 * Enumerates the two category menu entry kinds: SUBCATEGORY and ALL.
 */
package com.app.ui.models

enum class CategoryMenuItemType {
    SUBCATEGORY,
    ALL,
}
