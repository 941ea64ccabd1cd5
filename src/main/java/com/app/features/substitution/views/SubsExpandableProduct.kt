/*
 * Renders a collapsible product header in an Epoxy list: bind fills name, image and quantity from
 * product and picks an up or down arrow from expanded. The model never flips expanded itself; a
 * tap only reports product.id through onExpandClicked, so the owner must rebuild the model with
 * the new state.
 */
package com.app.features.substitution.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubsProductExpandableHeaderBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppReplaceableProduct
import imageloading.loadImage as loadUrl

@EpoxyModelClass
abstract class SubsExpandableProduct : ViewBindingEpoxyModelWithHolder<
    SubsProductExpandableHeaderBinding
    >() {

    @EpoxyAttribute
    lateinit var product: AppReplaceableProduct

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var onExpandClicked: ((productId: Int) -> Unit)? = null

    override fun SubsProductExpandableHeaderBinding.bind() {
        productName.text = product.name
        productImage.loadUrl(product.imageUrl)
        productQty.text = product.qty.toString()
        expandIcon.setImageResource(
            if (expanded) R.drawable.ic_mission_ended_expand_up else R.drawable.ic_mission_ended_expand_down
        )
        // A null onExpandClicked makes taps do nothing, and unbind clears the listener so a
        // recycled view keeps no old callback.
        root.setOnClickListener {
            onExpandClicked?.invoke(product.id)
        }
    }

    override fun SubsProductExpandableHeaderBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.subs_product_expandable_header
}
