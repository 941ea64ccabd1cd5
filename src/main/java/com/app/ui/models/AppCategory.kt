/*
 * Models a catalog category for the UI. map converts a catalog Category, with its subcategory tree
 * and offers, into this class, and createAllProductsCategory builds a synthetic entry with a fixed
 * id and no parent.
 */
package com.app.ui.models

import app.catalog.model.Category
import app.catalog.model.CategoryItem as CategoryBase
import app.catalog.model.OfferItem as OfferBase

/**
 * subCategories is a var with an empty default, so it can be replaced after construction; equality
 * ignores it, so this never changes a category's place in a set or map.
 */
data class AppCategory(
  val id: String,
  val name: String,
  val position: Int,
  val image: String?,
  var subCategories: List<AppCategory> = emptyList(),
  val urlKey: String,
  val productsCount: Long,
  val childrenCount: Int,
  val parentId: String,
  val path: String,
  val isHomeFeatured: Boolean,
  val featuredPosition: Int?,
  val visibleInSideMenu: Boolean = true,
  val pageOffers: List<Offer>,
  val featuredOffers: List<Offer>,
) {

  /**
   * Takes the same values in another order, except subCategories, which it always sets to empty.
   */
  constructor(
    name: String,
    urlKey: String,
    image: String?,
    position: Int,
    childrenCount: Int,
    productsCount: Long,
    id: String,
    path: String,
    parentId: String,
    isHomeFeatured: Boolean,
    visibleInSideMenu: Boolean,
    featuredPosition: Int?,
    pageOffers: List<Offer>,
    featuredOffers: List<Offer>,
  ) : this(
    id,
    name,
    position,
    image,
    emptyList(),
    urlKey,
    productsCount,
    childrenCount,
    parentId,
    path,
    isHomeFeatured,
    featuredPosition,
    visibleInSideMenu,
    pageOffers,
    featuredOffers,
  )

  // Categories are identified by their id only
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AppCategory

    if (id != other.id) return false

    return true
  }

  /**
   * Hashes only id to match equals, so equal categories always land in the same hash bucket.
   */
  override fun hashCode(): Int {
    return id.hashCode()
  }

  companion object {
    fun map(data: CategoryBase): AppCategory {
      // The parameter is typed as the base item, but anything that is not a Category throws
      // ClassCastException here.
      val c = data as Category
      // Subcategories are mapped recursively, and null becomes empty. parentId is the path segment
      // before the last: "1/4/9" gives "4", and an empty path gives "".
      return AppCategory(
        id = c.id,
        name = c.name,
        urlKey = c.urlKey,
        image = c.image,
        isHomeFeatured = c.isHomeFeatured,
        visibleInSideMenu = c.isVisibleInSideMenu,
        position = c.position,
        subCategories = c.subCategories?.map { map(it) } ?: emptyList(),
        productsCount = c.productsCount,
        childrenCount = c.childrenCount,
        parentId =
          c.path.splitToSequence('/').toList().dropLast(1).lastOrNull().orEmpty(),
        path = c.path,
        pageOffers = c.pageOffers.map { Offer.map(it as OfferBase) },
        featuredOffers = c.featuredOffers.map { Offer.map(it as OfferBase) },
        featuredPosition = c.featuredPosition,
      )
    }


    /**
     * The path is empty, so splitting it yields one segment and isTopLevel is false for this
     * entry; it also equals any other category carrying ALL_PRODUCTS_CATEGORY_ID.
     */
    fun createAllProductsCategory(): AppCategory =
      AppCategory(
        id = ALL_PRODUCTS_CATEGORY_ID,
        name = ALL_PRODUCTS_CATEGORY_NAME,
        urlKey = "default-category",
        image = null,
        pageOffers = emptyList(),
        featuredOffers = emptyList(),
        featuredPosition = null,
        isHomeFeatured = false,
        visibleInSideMenu = true,
        position = 1,
        productsCount = 0,
        childrenCount = 0,
        parentId = "",
        path = "",
      )
  }
}

const val ALL_PRODUCTS_CATEGORY_ID = "AllProductsID"
const val ALL_PRODUCTS_CATEGORY_NAME = "AllProductsName"

// A top-level category has a path of exactly three segments
val AppCategory.isTopLevel: Boolean
  get() = path.split("/").size == 3
