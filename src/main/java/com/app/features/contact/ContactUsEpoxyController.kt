/*
 * Builds the contact screen as an Epoxy list. setContent stores three lists and requests a build.
 * buildModels then emits rows in a fixed order: the first text item, a carousel of category cards,
 * the second text item, then the phone and email rows. Clicks go to the lambdas passed into the
 * constructor.
 */
package com.app.features.contact

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.ContentModel
import com.app.features.contact.epoxy.ContactCategoryEpoxyModel_
import com.app.features.contact.epoxy.ContactInfoEpoxyModel_
import com.app.features.contact.epoxy.ContactTextEpoxyModel_
import com.example.app_help.R
import contact.ContactCategory
import contact.ContactInfo

internal open class ContactUsEpoxyController(
    private val context: Context,
    private val categoryClickListener: (categoryTitle: String) -> Unit,
    private val onPhoneClicked: (phone: String) -> Unit,
    private val onEmailClicked: (email: String) -> Unit,
    onRefreshClicked: () -> Unit,
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * All three lists stay unset until setContent runs, so reading any of them in buildModels
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var contactTextItems: List<ContentModel>
    lateinit var contactCategories: List<ContactCategory>
    lateinit var contactInfoItems: List<ContactInfo>

    /**
     * Reads fixed positions, so the text and info lists each need at least two entries, or first()
     * or [1] throws; extra entries are never shown.
     */
    override fun buildModels() {
        //contactTextItems
        contactTextItems.first().let {
            ContactTextEpoxyModel_()
                .id(it.id)
                .title(it.title)
                .description(it.description)
                .addTo(this)
        }

        carousel {
            id()

            // Epoxy's five-value padding is left, top, right, bottom, then the spacing between
            // items, in pixels from getDimensionPixelSize; left and right stay 0.
            padding(
                Carousel.Padding(
                    0,
                    this@ContactUsEpoxyController.context.resources.getDimensionPixelSize(R.dimen.app_marginm),
                    0,
                    this@ContactUsEpoxyController.context.resources.getDimensionPixelSize(R.dimen._22sdp),
                    this@ContactUsEpoxyController.context.resources.getDimensionPixelSize(R.dimen.app_offseto)
                )
            )
            // Sizes each card so that 3.1 fit the width: with five categories, three full cards
            // and a tenth of the fourth show, so the row visibly scrolls.
            numViewsToShowOnScreen(3.1f)

            models(
                this@ContactUsEpoxyController.contactCategories.map { category ->
                    ContactCategoryEpoxyModel_()
                        .id(category.categoryId)
                        .image(category.imageRes)
                        .title(category.title)
                        .categoryClickListener(this@ContactUsEpoxyController.categoryClickListener)
                }
            )

            // The carousel takes the whole span of the row
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }

        //contactTextItems
        contactTextItems[1].let {
            ContactTextEpoxyModel_()
                .id(it.id)
                .title(it.title)
                .description(it.description)
                .addTo(this)
        }

        // Position picks the handler: index 0 gets onPhoneClicked and index 1 gets onEmailClicked,
        // whatever the items hold, so the info list order must match.
        contactInfoItems[0].let {
            ContactInfoEpoxyModel_()
                .id(it.infoId)
                .label(it.label)
                .value(it.value)
                .image(it.imageRes)
                .onClickListener(onPhoneClicked)
                .addTo(this)
        }

        contactInfoItems[1].let {
            ContactInfoEpoxyModel_()
                .id(it.infoId)
                .label(it.label)
                .value(it.value)
                .image(it.imageRes)
                .onClickListener(onEmailClicked)
                .addTo(this)
        }
    }

    fun setContent(
        text: List<ContentModel>,
        categories: List<ContactCategory>,
        info: List<ContactInfo>,
    ) {
        // All three are assigned before the request, because buildModels reads every one of them.
        this.contactCategories = categories
        this.contactInfoItems = info
        this.contactTextItems = text
        requestModelBuild()
    }
}
