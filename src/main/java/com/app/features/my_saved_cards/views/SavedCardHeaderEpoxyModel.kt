/*
 * Epoxy header model that shows how many saved cards there are, as a pluralized string.
 */
package com.app.features.my_saved_cards.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.account.R
import com.app.features.account.databinding.ItemHeaderMySavedCardBinding

@EpoxyModelClass
abstract class SavedCardHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemHeaderMySavedCardBinding>() {

    /**
     * Defaults to 0. It both picks the plural form and fills the placeholder, so 3 selects the
     * form for three and inserts "3".
     */
    @EpoxyAttribute
    var itemsCount: Int = 0

    override fun ItemHeaderMySavedCardBinding.bind() = with(this) {
        tvSavedCardsCount.text = tvSavedCardsCount.resources.getQuantityString(
            R.plurals.saved_cards_count,
            itemsCount,
            itemsCount.toString()
        )
    }

    override fun getDefaultLayout(): Int = R.layout.item_header_my_saved_card
}
