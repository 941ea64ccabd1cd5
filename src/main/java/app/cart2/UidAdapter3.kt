/*
 * Converts an Option2 to and from a JSON object with one required string field, "uid". Reading
 * loops until selectName returns anything other than 0, then builds the option.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UidAdapter3: Adapter<Option2> {
   val RESPONSE_NAMES: List<String> = listOf("uid")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option2 {
      var uid: String? = null

      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
               // If the object had no uid, this throws NullPointerException, so an Option2 always
               // carries one.
               uid!!
               return Option2(
                  uid = uid
               )
            }
         }
      }
   }

   /**
    * StringAdapter is the non-null variant, matching the required uid on the reading side.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Option2) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
   }
}
