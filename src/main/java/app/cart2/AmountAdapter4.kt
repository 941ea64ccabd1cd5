/*
 * Converts a Discount2 to and from a JSON object with a single "amount" field, whose nested value
 * goes through DiscountValueAdapter2. Reading takes names until selectName returns anything other
 * than 0.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AmountAdapter4: Adapter<Discount2> {
   val RESPONSE_NAMES: List<String> = listOf("amount")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount2 {
      var amount: DiscountValue2? = null
      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> amount = DiscountValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
            else -> {
               // A missing amount makes this throw NullPointerException, so a Discount2 is never
               // built without one.
               amount!!
               return Discount2(
                  amount = amount
               )
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount2) {
      writer.name("amount")
      DiscountValueAdapter2.obj(false).toJson(writer, customScalarAdapters, value.amount)
   }
}
