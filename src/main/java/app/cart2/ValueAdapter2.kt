/*
 * Converts a Subtotal to and from a JSON object with one required double field, "value". Reading
 * takes names until selectName returns anything other than 0, and writing emits that one field.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAdapter2: Adapter<Subtotal> {
   val RESPONSE_NAMES: List<String> = listOf("value")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subtotal) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtotal {
      var value: Double? = null
      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            // DoubleAdapter has no nullable wrapper, unlike the adapters used for optional amounts
            // elsewhere in this package.
            0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> {
               // A missing "value" field throws NullPointerException here instead of producing a
               // Subtotal with no value.
               value!!
               return Subtotal(
                  value
               )
            }
         }
      }
   }
}
