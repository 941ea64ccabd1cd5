/*
 * Epoxy model for one product card in the comparison list. bind fills in the image, name, prices
 * and delivery label from product and hooks the remove button to onDeleteClicked. It then rebuilds
 * the content layout with two AttributeRowView rows per header: a header row, then a value row
 * looked up in attributes by label. Only the card at FIRST_POSITION shows header text and the
 * specifications title. Other cards add blank header rows, so every card still gets two rows per
 * header. unbind detaches the remove listener.
 */
package com.app.features.compare_products.listing.epoxy

import styling.setTitle
import views.AttributeRowView
import imageloading.loadImage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.R
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppCustomAttribute
import com.app.databinding.CompareProductItemViewBinding
import com.app.ui.models.product.AppProduct
import android.view.View
import android.widget.LinearLayout

@EpoxyModelClass
abstract class CompareProductListingItemEpoxy :
    ViewBindingEpoxyModelWithHolder<CompareProductItemViewBinding>() {

    /**
     * The default -1 never equals FIRST_POSITION, so a model whose position is left unset renders
     * as a non-first card.
     */
    @EpoxyAttribute
    var position: Int = -1

    /**
     * Called with this card's position, the product sku and the ids of its categories, in category
     * order.
     */
    @EpoxyAttribute
    lateinit var onDeleteClicked: (position: Int, sku: String, categories: List<String>) -> Unit

    @EpoxyAttribute
    lateinit var product: AppProduct

    /**
     * A value of 0 selects the plain express label; any other value selects the plural day label.
     */
    @EpoxyAttribute
    var electronicsDeliveryDay: Int = 0

    /**
     * Header labels in iteration order. Each header adds exactly two rows to content, whatever the
     * card's position.
     */
    @EpoxyAttribute
    var headers: Set<String> = emptySet()

    /**
     * Matched to headers by label; the first match wins.
     */
    @EpoxyAttribute
    var attributes: List<AppCustomAttribute> = emptyList()


    override fun CompareProductItemViewBinding.bind() {

        with(productItem) {
            productImage.loadImage(product.image)
            productTitle.text = product.name
            productPrice.text = product.getDisplayPrice(rootLayout.context)
            productOldPrice.text = product.getDisplayOldPrice(rootLayout.context)

            // For example, 0 gives the express_delivery string. A value of 3 gives
            // express_delivery_day with quantity 3 and "3" as the format argument.
            val expressDeliveryLabel = if (electronicsDeliveryDay == 0) {
                rootLayout.resources.getString(R.string.express_delivery)
            } else {
                rootLayout.resources.getQuantityString(
                    R.plurals.express_delivery_day,
                    electronicsDeliveryDay,
                    electronicsDeliveryDay.toString()
                )

            }
            deliveryText.text = expressDeliveryLabel
            // The lambda reads position and product when clicked, so it reports the values bound
            // at that moment.
            removeImage.setOnClickListener {
                onDeleteClicked(position, product.sku, product.categories.map {
                    it.id
                })
            }

            val layout = content

            // Bound views are recycled, so old rows must be removed first, or they would pile up
            // on every bind.
            layout.removeAllViews()
            titleText.setTitle(
                titleText.context.getString(R.string.specifications),
                listOf(titleText.context.getString(R.string.points))
            )
            val context = this@bind.root.context
            // If headers is empty, neither branch runs and titleText keeps whatever visibility it
            // had before.
            headers.forEach { header ->
                if (position == FIRST_POSITION) {
                    titleText.visibility = View.VISIBLE

                    // A visible header row with side margins of 20, built with 1 as its first
                    // argument.
                    val headerView = AttributeRowView(
                        1,
                        context,
                        header
                    )
                    val padding = 20
                    headerView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                            .apply { setMargins(padding, 0, padding, 0) }

                    layout.addView(headerView)

                    // A header with no matching attribute label falls through to a "-" value row.
                    val attrValue = attributes.find { it.label == header }
                    if (attrValue == null) {
                        layout.addView(
                            AttributeRowView(
                                2,
                                context,
                                "-"
                            ).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                            })
                    } else {
                        layout.addView(
                            AttributeRowView(
                                2,
                                context,
                                attrValue.value
                            ).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                            })
                    }
                } else {
                    // INVISIBLE rather than GONE, so the title still takes up its space on
                    // non-first cards.
                    titleText.visibility = View.INVISIBLE
                    // Built with IGNORE_HEADER instead of the header text, so this card adds the
                    // same number of rows as the first card.
                    val rowView = AttributeRowView(
                        1,
                        context,
                        IGNORE_HEADER
                    )
                    val padding = 20
                    rowView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                            .apply { setMargins(padding, 0, padding, 0) }
                    layout.addView(rowView)
                    // The value lookup is the same as in the first-card branch. Only the header
                    // row differs between the branches.
                    val attrValue = attributes.find { it.label == header }
                    if (attrValue == null) {
                        layout.addView(
                            AttributeRowView(
                                2,
                                context,
                                "-"
                            ).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                            })
                    } else {
                        layout.addView(
                            AttributeRowView(
                                2,
                                context,
                                attrValue.value
                            ).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                            })
                    }
                }

            }

        }
    }

    override fun CompareProductItemViewBinding.unbind() {
        // Detaches the click listener so a recycled view does not call this model's
        // onDeleteClicked.
        productItem.removeImage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.compare_product_item_view

    companion object {
        private const val FIRST_POSITION = 0
        /**
         * Label text used for the header rows on non-first cards.
         */
        private const val IGNORE_HEADER = ""

    }
}
