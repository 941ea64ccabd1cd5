/*
 * Converts between a List of Offer and its JSON text, using the Moshi instance held by the given
 * Preferences. CategoryDao and CategoryQuery decode the pageOffers and featuredOffers columns with
 * decodeOffers.
 */
package app.category.db

import com.app.ui.models.Offer
import com.squareup.moshi.Types
import preferences.Preferences

class OffersConverter(val moshiHolder: Preferences) {

    fun encodeOffers(offers: List<Offer>): String {
        // The parameterized type makes Moshi choose an adapter for List of Offer rather than for a
        // raw List.
        val _listType = Types.newParameterizedType(
            List::class.java,
            Offer::class.java
        )
        val _adapter = moshiHolder.moshi.adapter<List<Offer>>(_listType)
        return _adapter.toJson(offers)
    }

    fun decodeOffers(offersJson: String): List<Offer> {
        val _listType = Types.newParameterizedType(
            List::class.java,
            Offer::class.java
        )
        val _adapter = moshiHolder.moshi.adapter<List<Offer>>(_listType)
        // fromJson returns null for the JSON literal null, which is then mapped to an empty list.
        // Malformed JSON throws instead.
        val _value = _adapter.fromJson(offersJson)
        return if (_value == null) {
            emptyList()
        } else {
            _value
        }
    }
}
