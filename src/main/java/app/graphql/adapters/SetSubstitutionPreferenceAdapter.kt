/*
 * Carries the nullable SetSubstitutionPreferenceOnCart object, delegating its contents to another
 * adapter and mapping a null or absent key to a null property.
 */
package app.graphql.adapters
import app.graphql.adapters.SubstitutionPreferenceCartAdapter as CartDataAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetSubstitutionPreferenceAdapter : Adapter<app.graphql.SetSubstitutionPreferenceField> {
  /**
   * selectName compares keys exactly, so a response key differing from this one in case is skipped
   * and the field stays null.
   */
  val FIELD_NAMES = listOf("SetSubstitutionPreferenceOnCart")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.SetSubstitutionPreferenceField) {
    writer.name("SetSubstitutionPreferenceOnCart")
    // CartDataAdapter here is the import alias for SubstitutionPreferenceCartAdapter, not the
    // app.cart2.CartDataAdapter used by FragmentAdapter.
    CartDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.setSubstitutionPreferenceOnCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.SetSubstitutionPreferenceField {
    var setSubstitutionPreferenceOnCart: app.graphql.SetSubstitutionPreferenceOnCartData? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      // obj(false) opens and closes the nested object around the aliased adapter's fields without
      // buffering them.
      setSubstitutionPreferenceOnCart = CartDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return app.graphql.SetSubstitutionPreferenceField(setSubstitutionPreferenceOnCart)
  }
}
