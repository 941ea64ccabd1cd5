/*
 * Serializes SearchSuggestion by hand through a class descriptor of four string elements. The
 * positions of those elements are the indices that deserialize and serialize both use.
 */
package app.products.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** [SearchSuggestion]'s serializer (what the serialization plugin makes): four string fields, each required. */
object SearchSuggestionSerializer : KSerializer<SearchSuggestion> {
    /**
     * Element order fixes the indices: 0 id, 1 handle, 2 title, 3 trackingId. Reordering them here
     * without changing the other two methods swaps fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.products.models.SearchSuggestion") {
        element<String>("id")
        element<String>("handle")
        element<String>("title")
        element<String>("trackingId")
    }

    override fun deserialize(decoder: Decoder): SearchSuggestion = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<String>(4)
        while (true) {
            // Fields may arrive in any order. Each decoded string lands in the slot of its index,
            // and a repeated key overwrites the earlier value.
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = decodeStringElement(descriptor, index)
        }
        // A field absent from the input leaves its slot null, so the matching !! throws
        // NullPointerException.
        SearchSuggestion(values[0]!!, values[1]!!, values[2]!!, values[3]!!)
    }

    override fun serialize(encoder: Encoder, value: SearchSuggestion) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.handle)
        encodeStringElement(descriptor, 2, value.title)
        encodeStringElement(descriptor, 3, value.trackingId)
    }
}
