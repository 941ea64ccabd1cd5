package com.dalderel.categories_feat_ui

import app.categories.CategoriesFragmentArgs

/** The host of the categories screen: opens another categories listing, or a category's products. */
interface AppCategoryActionListener {
    fun onLeafCategoryClick(args: CategoriesFragmentArgs)

    fun onCategoryClick(categoryId: String)
}
