/*
 * Contract for submenu entries: the text shown and its item type.
 */
package com.app.ui.models

interface SubcategoriesMenuItem {
    val textToDisplay: String
    val type: CategoryMenuItemType
}
