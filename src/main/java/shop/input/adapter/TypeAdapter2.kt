package shop.input.adapter

import app.cart2.RawEnumAdapter
import com.apollographql.apollo3.api.Adapter
import shop.input.CategoryInfo

/** The CategoryInfo enum adapter the category adapters read the section through. */
object TypeAdapter2 {
    val categoryInfo: Adapter<CategoryInfo> = RawEnumAdapter(CategoryInfo.values(), { it.rawValue }, CategoryInfo.UNKNOWN__)
}
