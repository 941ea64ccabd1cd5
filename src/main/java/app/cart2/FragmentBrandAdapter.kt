/*
 * Reads a brand fragment into FragmentBrand through the companion parser. The parser loops over
 * the field names, handling each known name by its index, and builds the object at the first name
 * it does not know. id, name and offers are required, and the other three fields may be null or
 * absent. No toJson is defined here.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class FragmentBrandAdapter: Adapter<FragmentBrand> {
   companion object {
      /**
       * Expects the reader to be inside the brand object already, because it never calls
       * beginObject or endObject.
       */
      fun parseFragmentBrand(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentBrand {
         var id: Int? = null
         var imageUrl: String? = null
         var name: String? = null
         var urlKey: String? = null
         var isInSlider: Boolean? = null
         var offers: ArrayList<Offer2?>? = null

         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               // IntAdapter has no nullable wrapper, unlike the image_url and url_key readers
               // below.
               0 -> id = IntAdapter.fromJson(
                  reader,
                  customScalarAdapters
               )
               1 -> imageUrl = NullableStringAdapter.fromJson(
                  reader,
                  customScalarAdapters
               )
               2 -> name = StringAdapter.fromJson(
                  reader,
                  customScalarAdapters
               )
               3 -> urlKey = NullableStringAdapter.fromJson(
                  reader,
                  customScalarAdapters
               )
               4 -> isInSlider = NullableBooleanAdapter.fromJson(
                  reader,
                  customScalarAdapters
               )
               // The list itself has no nullable() wrapper, but each entry may be null. Each offer
               // object is buffered through obj(true) and read by BrandOfferAdapter.
               5 -> offers = BrandOfferAdapter.obj(true).nullable().list().fromJson(
                  reader,
                  customScalarAdapters
               ) as ArrayList<Offer2?>?
               else -> return FragmentBrand(
                  id = id!!,
                  imageUrl = imageUrl,
                  name = name!!,
                  urlKey = urlKey,
                  isInSlider = isInSlider,
                  offers = offers!!
               )
            }
         }
      }

      /**
       * The index of each name selects the branch above: 0 is id and 5 is offers.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "image_url", "name", "url_key", "is_in_slider", "offers")
   }
}
