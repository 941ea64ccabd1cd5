/*
 * Epoxy row for one recent search. bind shows title, sends position to onDeleteClick when the icon
 * is tapped, and sends title to onItemClickedListener when the row is tapped; unbind clears both
 * handlers.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemRecentSearchesModelBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class RecentSearchesModel(
    private val onDeleteClick: (Int) -> Unit, private val onItemClickedListener: (String) -> Unit
) : ViewBindingEpoxyModelWithHolder<ItemRecentSearchesModelBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var position: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.item_recent_searches_model
    }

    override fun ItemRecentSearchesModelBinding.bind() { val binding = this
        binding.apply {
            text.setText(title)
            icon.setOnClickListener { onDeleteClick(position) }
            root.setOnClickListener { onItemClickedListener(title) }
        }
    }

    override fun ItemRecentSearchesModelBinding.unbind() { val binding = this
        binding.icon.setOnClickListener(null)
        binding.root.setOnClickListener(null)
    }
}
