/*
 * Defines the two page modes for category screens: parent and leaf.
 */
package com.app.core.enums

enum class CategoryPageMode {
  PARENT_CATEGORY,
  LEAF_CATEGORY
}
