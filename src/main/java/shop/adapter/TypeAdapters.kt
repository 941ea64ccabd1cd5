package shop.adapter

import app.cart2.RawEnumAdapter
import com.apollographql.apollo3.api.Adapter
import shop.input.SubstitutionType

/** The SubstitutionType enum adapter the order adapters read the type through. */
object TypeAdapters {
    val substitutionType: Adapter<SubstitutionType> = RawEnumAdapter(SubstitutionType.values(), { it.rawValue }, SubstitutionType.UNKNOWN__)
}
