/*
 * Builds the generic page list from a list of content entries and appends a screen-specific footer
 * row. Callers hand data to setContent, which stores it and asks Epoxy to rebuild; buildModels
 * then emits one row per entry followed by the footer chosen by screenMode. The refresh callback
 * is forwarded to the base controller.
 */
package com.app.feat_about.genericScreen.epoxy

import com.app.core.enums.AboutScreens
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.ContentModel

internal open class GenericPageEpoxyController(
    private val screenMode: AboutScreens,
    onRefreshClicked: () -> Unit,
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * Must be assigned through setContent before any model build, since reading an unset lateinit
     * list throws.
     */
    lateinit var contentItems: List<ContentModel>

    private fun loadScreenContent() {
        contentItems.forEach {
            add(
                ContentEpoxyModel_()
                    .id(it.id)
                    .contentModel(it)
            )
        }

        // Footers use fixed string ids, so there is at most one per build; ORDER_AND_PAYMENT gets
        // no footer row.
        when (screenMode) {
            AboutScreens.PRIVACY_POLICY -> add(
                PrivacyFooterEpoxyModel_()
                    .id("PRIVACY")
            )
            AboutScreens.RETURN_POLICY -> add(
                RefundFooterEpoxyModel_()
                    .id("REFUND")
            )
            AboutScreens.ORDER_AND_PAYMENT -> {}
            AboutScreens.SHIPPING -> add(
                ShippingFooterEpoxyModel_()
                    .id("SHIPPING")
            )
        }

    }

    override fun buildModels() {
        loadScreenContent()
    }

    /**
     * Replacing the whole list then calling requestModelBuild lets Epoxy diff the new rows against
     * the previous ones by id.
     */
    fun setContent(items : List<ContentModel>){
        contentItems = items
        requestModelBuild()
    }
}
