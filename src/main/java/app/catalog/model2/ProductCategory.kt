/*
 * Holds a category node with id, section, name and level, implementing CategoryNode with no
 * children. All four constructor fields take part in equality and hashing.
 */
package app.catalog.model2

import app.catalog.model.CategoryNode
import com.dalderel.magentocore.CategorySection

data class ProductCategory(
    val id: String,
    override val section: CategorySection,
    val name: String,
    val level: Int
) : CategoryNode {
     /**
      * Fixed at null, so a ProductCategory is always a leaf and child categories cannot be
      * attached to it.
      */
     override val children: List<CategoryNode?>? = null

     override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is ProductCategory) return false

          if (id != other.id) return false
          if (section != other.section) return false
          if (name != other.name) return false
          if (level != other.level) return false

          return true
     }

     override fun hashCode(): Int {
          var result = id.hashCode()
          result = 31 * result + section.hashCode()
          result = 31 * result + name.hashCode()
          // level is an Int and is added as it is, its value serving as its own hash.
          result = 31 * result + level
          return result
     }
}
