/*
 * Routes a click on a list row to that row's handler, chosen by the integer kind fixed at
 * construction. The listener holds only target and kind. onClick casts target to the type its kind
 * expects and passes it, with the clicked view, to that type's static onViewClicked. For kinds 17
 * to 20 it calls the AboutClickHandler's invoke instead. Nothing checks at construction that
 * target matches kind, so a wrong pairing fails with a cast exception only when the view is
 * clicked. A null target fails every cast, since each cast is to a non-null type.
 */
package app.navigation

import android.view.View
import app.about.AboutClickHandler
import com.app.features.checkout.date.DeliveryDateEpoxyModel
import com.app.features.checkout.epoxy.CheckoutAddNewAddressEpoxyModel
import com.app.features.checkout.epoxy.CheckoutButtonEpoxyModel
import com.app.features.checkout.epoxy.CheckoutDeliverySlotEpoxyModel
import com.app.features.checkout.epoxy.CheckoutDeliveryTimeHeaderEpoxyModel
import com.app.features.checkout.epoxy.CheckoutLoyaltyPointsEpoxyModel
import com.app.features.checkout.epoxy.CheckoutShippingMethodEpoxyModel
import com.app.features.checkout.epoxy.CheckoutShippingSummaryEpoxyModel
import com.app.features.checkout.epoxy.CheckoutTitleEpoxyModel
import com.app.features.home.views.DealsCategoryEpoxyModel
import com.app.features.home.views.HomeAddNewAddressEpoxyModel
import com.app.features.home.views.HomeAddressEpoxyModel
import com.app.features.home.views.HomeAddressPickerHeaderEpoxyModel
import com.app.features.home.views.HomeBrand
import com.app.features.home.views.HomeButtonEpoxyModel
import com.app.features.home.views.HomeCategoryHeader
import com.app.features.home.views.HomeCurrentOrderEpoxyModel
import com.app.features.home.views.HomeDeliveryLocationEpoxyModel
import com.app.features.home.views.HomeLoyaltyBannerModel
import com.app.features.home.views.HomeOffersHeader
import com.app.features.home.views.HomeOffersModel
import com.app.features.home.views.HomePreviouslyOrderedHeader
import com.app.features.home.views.HomeSubstitutionNoticeEpoxyModel
import com.app.features.substitution.epoxy.RemoveButtonEpoxyModel
import com.app.features.substitution.views.SubsExpandableProduct

/**
 * AddressPickerClickListener's kinds 1 to 28 and else, kept unchanged until the models they call
 * (onViewClicked of home, checkout and substitution rows) compile; moving one back = putting its
 * branch into AddressPickerClickListener's when.
 */
internal class AddressPickerClickListenerRest(private val target: Any?, private val kind: Int) : View.OnClickListener {
    /**
     * Each click is handled on its own and returns nothing. The same listener can be clicked any
     * number of times, and each click repeats the same forward with the same target.
     */
    override fun onClick(view: View) {
        // Each branch is a distinct constant, so exactly one branch runs per click and branch
        // order has no effect. For example, kind 4 casts target to HomeAddressEpoxyModel and calls
        // HomeAddressEpoxyModel.onViewClicked with it and the view.
        when(kind){
            // Kinds 1 to 28 only forward the click to the model type's own onViewClicked. Any
            // behaviour lives there.
            1 -> RemoveButtonEpoxyModel.onViewClicked(target as RemoveButtonEpoxyModel, view)
            // Kinds 2 to 15 go to the home screen row types, while kinds 1 and 16 go to the
            // substitution row types.
            2 -> DealsCategoryEpoxyModel.onViewClicked(target as DealsCategoryEpoxyModel, view)
            3 -> HomeAddNewAddressEpoxyModel.onViewClicked(target as HomeAddNewAddressEpoxyModel, view)
            4 -> HomeAddressEpoxyModel.onViewClicked(target as HomeAddressEpoxyModel, view)
            5 -> HomeAddressPickerHeaderEpoxyModel.onViewClicked(target as HomeAddressPickerHeaderEpoxyModel, view)
            // HomeBrand, and HomeCategoryHeader at kind 8, are called the same way as the
            // EpoxyModel types; only the cast type differs.
            6 -> HomeBrand.onViewClicked(target as HomeBrand, view)
            7 -> HomeButtonEpoxyModel.onViewClicked(target as HomeButtonEpoxyModel, view)
            8 -> HomeCategoryHeader.onViewClicked(target as HomeCategoryHeader, view)
            9 -> HomeCurrentOrderEpoxyModel.onViewClicked(target as HomeCurrentOrderEpoxyModel, view)
            10 -> HomeDeliveryLocationEpoxyModel.onViewClicked(target as HomeDeliveryLocationEpoxyModel, view)
            11 -> HomeLoyaltyBannerModel.onViewClicked(target as HomeLoyaltyBannerModel, view)
            12 -> HomeOffersHeader.onViewClicked(target as HomeOffersHeader, view)
            13 -> HomeOffersModel.onViewClicked(target as HomeOffersModel, view)
            14 -> HomePreviouslyOrderedHeader.onViewClicked(target as HomePreviouslyOrderedHeader, view)
            15 -> HomeSubstitutionNoticeEpoxyModel.onViewClicked(target as HomeSubstitutionNoticeEpoxyModel, view)
            16 -> SubsExpandableProduct.onViewClicked(target as SubsExpandableProduct, view)
            // Kinds 17 to 20 run the same path. Only the target instance passed in can make them
            // differ.
            17 -> (target as AboutClickHandler).invoke(view)
            18 -> (target as AboutClickHandler).invoke(view)
            19 -> (target as AboutClickHandler).invoke(view)
            20 -> (target as AboutClickHandler).invoke(view)
            // Kinds 21 to 28, together with the else branch, go to the checkout row types,
            // starting here with the delivery date row.
            21 -> DeliveryDateEpoxyModel.onViewClicked(target as DeliveryDateEpoxyModel, view)
            22 -> CheckoutAddNewAddressEpoxyModel.onViewClicked(target as CheckoutAddNewAddressEpoxyModel, view)
            23 -> CheckoutButtonEpoxyModel.onViewClicked(target as CheckoutButtonEpoxyModel, view)
            24 -> CheckoutDeliverySlotEpoxyModel.onViewClicked(target as CheckoutDeliverySlotEpoxyModel, view)
            25 -> CheckoutDeliveryTimeHeaderEpoxyModel.onViewClicked(target as CheckoutDeliveryTimeHeaderEpoxyModel, view)
            26 -> CheckoutLoyaltyPointsEpoxyModel.onViewClicked(target as CheckoutLoyaltyPointsEpoxyModel, view)
            // Kind 0 is not listed, so it also reaches the else branch.
            27 -> CheckoutShippingMethodEpoxyModel.onViewClicked(target as CheckoutShippingMethodEpoxyModel, view)
            // Every other kind, including negative values and values above 28, falls through to
            // CheckoutTitleEpoxyModel.
            28 -> CheckoutShippingSummaryEpoxyModel.onViewClicked(target as CheckoutShippingSummaryEpoxyModel, view)
            else -> CheckoutTitleEpoxyModel.onViewClicked(target as CheckoutTitleEpoxyModel, view)
        }
    }
}
