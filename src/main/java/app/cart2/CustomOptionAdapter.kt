/*
 * Converts a customizable option between JSON and CustomizableOption, with its label, uid and list
 * of values. Each value goes through CustomizableOptionValueAdapter, wrapped as a nullable object
 * inside a list, so single values may be null while the list itself may not.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CustomOptionAdapter : Adapter<CustomizableOption> {

  val keys = listOf(
      "label",
      "customizable_option_uid",
      "values",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("customizable_option_uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.customizableOptionUid)
    writer.name("values")
    CustomizableOptionValueAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.values)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption {
    var _label: String? = null
    var _customizableOptionUid: String? = null
    var _values: List<CustomizableValue?>? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _customizableOptionUid = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _values = CustomizableOptionValueAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three fields are required, and a missing key throws IllegalStateException; an empty
    // values list still passes.
    checkNotNull(_label)
    checkNotNull(_customizableOptionUid)
    checkNotNull(_values)
    // Arguments are positional in the order label, uid, values, and the values are copied into a
    // new ArrayList rather than passed on as read.
    return CustomizableOption(
        _label,
        _customizableOptionUid,
        ArrayList(_values),

    )
  }
}
