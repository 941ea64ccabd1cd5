/*
 * Routes a single View click to a handler picked by an integer kind. The listener holds a target
 * object and a kind, and onClick passes the clicked view to dispatch. Dispatch casts target to the
 * type that kind names and calls that type's handler. Most kinds call a method on the target with
 * the view. Kinds 10 and 15 pass the target to a static function instead, kind 5 replays the click
 * on a view the target holds, and kind 14 runs several steps on the target. Because target and
 * kind are fixed when the listener is built, this one class can serve as the click listener for
 * many kinds of row.
 */
package dortebex

import android.content.Context
import android.view.View
import com.lannotix.fortpaymentsdk.utils.CommonServiceUtil
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.app.feat_about.views.AboutItemModel
import com.app.features.add_rating.AddRatingFragment
import com.app.features.checkout.select_saved_cards.views.SavedPaymentCardItem
import com.app.features.checkout.select_saved_cards.views.SelectSavedPaymentCardHeaderEpoxyModel
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel
import com.app.features.compare_products.bottom_sheet.epoxy.CompareAddProductItemEpoxy
import com.app.features.compare_products.bottom_sheet.epoxy.CompareHeaderItemEpoxy
import com.app.features.compare_products.bottom_sheet.epoxy.CompareProductItemEpoxy
import com.app.features.compare_products.listing.epoxy.CompareListingHeaderItemEpoxy
import com.app.features.compare_products.listing.epoxy.CompareProductListingItemEpoxy
import com.app.features.contact.epoxy.ContactCategoryEpoxyModel
import com.app.features.delete_account.DeleteBottomSheetDialog
import com.app.features.my_saved_cards.views.SavedCardItem
import com.app.features.notifications_listing.epoxy.NotificationEpoxyModel
import com.app.features.orderconfirmation.views.OrderSummarySectionHeader
import com.app.features.orderconfirmation.views.PurchasedProductsSectionHeader
import com.app.features.orderconfirmation.views.RemovedProductsSectionHeader
import com.app.features.orderdetails.views.CancelItemModel
import com.app.features.orderdetails.views.CheckPolicyItemModel
import com.app.features.orderdetails.views.RateThisOrderEpoxyModel
import com.app.features.orderdetails.views.ReOrderModel
import com.app.features.orders.views.EmptyOrders
import com.app.features.orders.views.LoadMoreOrdersButtonEpoxyModel
import com.google.android.material.datepicker.o_2
import com.lannotix.fortpaymentsdk.presentation.credit.CreditCardPaymentActivity
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import widgets.ClickableRow

/**
 * Each instance pairs one receiver with one kind, and neither can change after construction. The
 * kind must match the target's type, so kind 2 needs an AboutItemModel; otherwise the cast in
 * dispatch throws ClassCastException on the first click.
 */
class ViewClickDispatcherRest(val target: Any, val kind: Int) : View.OnClickListener {

    private fun dispatch(view: View) {
        // Kinds 3, 4, 22 and 27, and any number below 1 or above 28, have no branch of their own.
        // They reach else, which expects a LoadMoreOrdersButtonEpoxyModel.
        when (kind) {
            1 -> (target as SavedCardItem).handleDeleteClick(view)
            2 -> (target as AboutItemModel).onItemClick(view)
            // The clicked view is not forwarded here. The click is replayed on the row's
            // clickableView through performClick, so that view's own listener handles it.
            5 -> (target as ClickableRow).clickableView.performClick()
            6 -> (target as SavedPaymentCardItem).handleCardClick(view)
            7 -> (target as SelectSavedPaymentCardHeaderEpoxyModel).handleExitClick(view)
            8 -> (target as NotificationEpoxyModel).onBindClick(view)
            9 -> (target as CheckoutPaymentMethodEpoxyModel).handleMethodClick(view)
            // Kinds 10 and 15 call no method on target. They pass it as the first argument to a
            // static function, together with the clicked view.
            10 -> CommonServiceUtil.a(target as Context, view)
            11 -> (target as CompareAddProductItemEpoxy).onClickAddProduct(view)
            12 -> (target as CompareHeaderItemEpoxy).onCloseClick(view)
            13 -> (target as CompareProductItemEpoxy).onDeleteClick(view)
            14 -> {
                val picker = target as o_2
                // These steps run in the written order. z's enabled flag is set from p() before
                // anything changes, x is toggled before m flips, v receives x after the toggle,
                // and t runs last.
                picker.z.isEnabled = picker.p().a != null
                picker.x.toggle()
                // m flips between 1 and 0. Any value other than 1 becomes 1.
                picker.m = if (picker.m != 1) 1 else 0
                picker.v(picker.x)
                picker.t()
            }
            15 -> CreditCardPaymentActivity.g(target as CreditCardPaymentActivity, view)
            16 -> (target as CompareListingHeaderItemEpoxy).onClearListClick(view)
            17 -> (target as CompareProductListingItemEpoxy).onDeleteClick(view)
            18 -> (target as OrderSummarySectionHeader).handleExpandClick(view)
            19 -> (target as PurchasedProductsSectionHeader).handleExpandClick(view)
            20 -> (target as RemovedProductsSectionHeader).handleExpandClick(view)
            21 -> (target as ContactCategoryEpoxyModel).onItemClick(view)
            23 -> (target as CancelItemModel).handleCancelClick(view)
            24 -> (target as CheckPolicyItemModel).handleCheckPolicyClick(view)
            25 -> (target as RateThisOrderEpoxyModel).handleRateClick(view)
            26 -> (target as ReOrderModel).handleReOrderClick(view)
            28 -> (target as EmptyOrders).onBrowseProductClick(view)
            else -> (target as LoadMoreOrdersButtonEpoxyModel).onLoadMoreClick(view)
        }
    }

    override fun onClick(view: View) {
        dispatch(view)
    }
}
