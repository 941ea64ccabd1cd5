package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object AboutBlockFragmentAdapter : a_2<AboutBlockFragment> {
    /**
     * This order fixes the branch numbers in x, so block_id is 0 and title is 4.
     */
    private val RESPONSE_NAMES = listOf("block_id", "image_url", "sort_order", "subtitle", "title")


    override fun x(reader: d_2, customScalarAdapters: k_2): AboutBlockFragment {
        var blockId: kotlin.Int? = null
        var imageUrl: kotlin.String? = null
        var sortOrder: kotlin.Int? = null
        var subtitle: kotlin.String? = null
        var title: kotlin.String? = null

        // Ends at the first index outside the list, and unseen fields stay null.
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> blockId = c_2.b.x(reader, customScalarAdapters)
                1 -> imageUrl = c_2.a.x(reader, customScalarAdapters)
                2 -> sortOrder = c_2.b.x(reader, customScalarAdapters)
                3 -> subtitle = c_2.a.x(reader, customScalarAdapters)
                4 -> title = c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All five fields are required, so any missing one makes its !! throw
        // NullPointerException, for example a block without subtitle.
        return AboutBlockFragment(
            blockId = blockId!!,
            imageUrl = imageUrl!!,
            sortOrder = sortOrder!!,
            subtitle = subtitle!!,
            title = title!!,
        )
    }

    /**
     * Keys are written in the RESPONSE_NAMES order.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: AboutBlockFragment) {
        writer.name("block_id")
        c_2.b.F(writer, customScalarAdapters, value.blockId)
        writer.name("image_url")
        c_2.a.F(writer, customScalarAdapters, value.imageUrl)
        writer.name("sort_order")
        c_2.b.F(writer, customScalarAdapters, value.sortOrder)
        writer.name("subtitle")
        c_2.a.F(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        c_2.a.F(writer, customScalarAdapters, value.title)
    }
}
