/*
 * Converts an ItemOptions to and from a JSON object with a single "options" field. The field holds
 * a list that may be null, and its entries may also be null. Each entry is read and written
 * through UidAdapter3, and both directions share the name held in NAME_0.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionsAdapter : Adapter<ItemOptions> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemOptions {
      var options: List<Option2?>? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // If "options" is absent, options stays null and the result carries a null list, not
            // an empty one.
            0 -> options = UidAdapter3.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Option2?>?
            else -> return ItemOptions(
               options = options
               )        }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemOptions) {
      writer.name(NAME_0)
      UidAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
   }

   /**
    * This must stay above RESPONSE_NAMES: object properties initialize in source order, so
    * RESPONSE_NAMES would otherwise capture a null name.
    */
   private val NAME_0 = "options"

   val RESPONSE_NAMES = listOf(NAME_0)
}
