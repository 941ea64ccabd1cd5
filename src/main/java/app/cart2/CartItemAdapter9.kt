/*
 * Converts a CartOption2 to and from a JSON object with uid, quantity, position, price, label and
 * product fields. fromJson runs a loop in which selectName maps each known field name to its index
 * in RESPONSE_NAMES, and the matching adapter reads the value. It builds the result when
 * selectName returns anything else. The product object goes through TypenameAdapter2 wrapped by
 * obj(true). toJson writes the same six fields in a fixed order.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CartItemAdapter9: Adapter<CartOption2> {
   /**
    * The position of each name is the branch index below: 0 stores uid and 5 stores product.
    * Reordering this list without the branches would put values in the wrong fields.
    */
   val RESPONSE_NAMES: List<String> = listOf("uid", "quantity", "position", "price", "label", "product")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartOption2 {
      var uid: String? = null
      var quantity: Double? = null
      var position: Int? = null
      var price: Double? = null
      var label: String? = null
      var product: Product2? = null
      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            2 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            3 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            4 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // obj(true) buffers the product object, so TypenameAdapter2 can rewind and read it a
            // second time.
            5 -> product = TypenameAdapter2.obj(true).fromJson(reader, customScalarAdapters)
            else -> {
               // uid and product are required: if either never appeared, the !! throws
               // NullPointerException. quantity, position, price and label may stay null.
               uid!!
               product!!

               return CartOption2(
                  uid = uid!!,
                  quantity = quantity,
                  position = position,
                  price = price,
                  label = label,
                  product = product!!
                  )
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartOption2) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("product")
      // The product goes through the same obj(true) wrapper used for reading, so its fields are
      // written inside their own nested object.
      TypenameAdapter2.obj(true).toJson(writer, customScalarAdapters, value.product)
   }
}
