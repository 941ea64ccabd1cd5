/*
 * Closed set of home section kinds chosen by HomeItem.decideType, with Undefined as the fallback.
 */
package com.app.ui.models

sealed class HomeItemType {
    object Undefined : HomeItemType()
    object Banner : HomeItemType()
    object Categories : HomeItemType()
    object Brands : HomeItemType()
    object Carousel : HomeItemType()
    object About : HomeItemType()
}
