/*
 * Handles emitted values for the main activity. The integer code fixed at construction picks which
 * kind of value is expected. Code 0 handles generic side effects, 1 handles catalog actions
 * (navigation, dialogs, messages), 2 handles the compare-list count and 3 the cart count. Any
 * other code runs back handling and ignores the value. Each branch casts the value without
 * checking, so a value of the wrong type, or null where a non-null type is cast, throws. Every
 * branch returns Unit.
 */
package app.home

import app.catalog.filter.BrandFilter
import app.catalog.filter.CategoriesAction
import app.catalog.filter.CategoryFilter
import actions.DialogAction
import actions.EmptyResultAction
import actions.LoginAction
import app.catalog.filter.NoOfferAction
import app.catalog.filter.ProductPageEffectError
import actions.SubscriptionAction
import actions.UnavailableAction
import app.catalog.filter.UrlKeyFilter
import actions.WarningAction
import android.os.Bundle
import android.view.View
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.states.GenericSideEffect
import com.app.databinding.ActivityMainBinding
import com.app.features.main.MainActivity
import app.ui.util.AppUiHelpers
import app.nav.args.ActionGlobalToCategoryPageFragment
import messages.showAlert
import messages.showMessage

class MainStateObserver(val activity: MainActivity, val action: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val result = when (action) {
            0 -> {
                val sideEffect = value as GenericSideEffect
                // Only ShowError reacts, and it passes null to handleError; other side effects are
                // ignored.
                when (sideEffect) {
                    is GenericSideEffect.ShowError -> {
                        activity.handleError(null)
                    }
                }
                Unit
            }
            1 -> {
                val linkAction = value as CategoriesAction
                // EmptyResultAction and UnavailableAction are matched by equality, the rest by
                // type. An action matching no branch does nothing.
                when (linkAction) {
                    is CategoryFilter -> {
                        // Most branches close any open dialog before acting. NoOfferAction,
                        // SubscriptionAction and DialogAction do not.
                        activity.dismissDialog()
                        val navController = activity.navController
                        val mode = ProductPageMode.BY_CATEGORY
                        val category = linkAction.category
                        navController.navigate(
                            ActionGlobalToCategoryPageFragment(
                                categoryId = category.id, brandId = null, urlKey = null,
                                sectionName = category.name,
                                productMode = mode
                            )
                        )
                    }
                    is NoOfferAction -> {
                        activity.selectTab(R.id.categories)
                        // Pops back to homeFragment without removing it. If homeFragment is not on
                        // the back stack, nothing is popped.
                        activity.navController.popBackStack(R.id.homeFragment, false)
                    }
                    is BrandFilter -> {
                        activity.dismissDialog()
                        // Unlike the category branch, the brands tab is selected before
                        // navigating. The page gets the brand id and url key with a null category
                        // id.
                        activity.selectTab(R.id.brands)
                        val navController = activity.navController
                        val mode = ProductPageMode.BY_BRAND
                        val brand = linkAction.brand
                        navController.navigate(
                            ActionGlobalToCategoryPageFragment(
                                brandId = brand.id, categoryId = null,
                                urlKey = brand.urlKey,
                                sectionName = brand.name,
                                productMode = mode
                            )
                        )
                    }
                    is UrlKeyFilter -> {
                        activity.dismissDialog()
                        activity.selectTab(R.id.brands)
                        val navController = activity.navController
                        val args = Bundle().apply {
                            // The product details screen is opened by url key and always with
                            // isFlashSale false.
                            putString("urlKey", linkAction.urlKey)
                            putBoolean("isFlashSale", false)
                        }
                        navController.navigate(R.id.productDetailsFragment, args)
                    }
                    is SubscriptionAction -> {
                        val navController = activity.navController
                        val args = Bundle().apply {
                            // A subId that is not a decimal integer makes parseInt throw
                            // NumberFormatException.
                            putInt("subId", Integer.parseInt(linkAction.subId))
                            putBoolean("skipToReview", false)
                        }
                        navController.navigate(R.id.productReplacementFragment, args)
                    }
                    is DialogAction -> {
                        // The dialog is created once, stored on the activity and reused. A stored
                        // dialog is only shown again when it is currently hidden.
                        val currentDialog = activity.dialog
                        if (currentDialog == null) {
                            val newDialog = AppUiHelpers.createTitledCustomDialog(activity)
                            activity.dialog = newDialog
                            newDialog.show()
                        } else if (!currentDialog.isShowing) {
                            currentDialog.show()
                        }
                    }
                    is ProductPageEffectError -> {
                        activity.dismissDialog()
                        showMessage(activity, activity.getString(R.string.missing_product))
                    }
                    is WarningAction -> {
                        activity.dismissDialog()
                        showAlert(activity, activity.getString(R.string.insufficient_stock))
                    }
                    is LoginAction -> {
                        activity.dismissDialog()
                        activity.startLogin(linkAction.payload)
                    }
                    EmptyResultAction -> {
                        activity.dismissDialog()
                        showMessage(activity, activity.getString(R.string.sku_result_list))
                    }
                    UnavailableAction -> {
                        activity.dismissDialog()
                        showMessage(activity, activity.getString(R.string.barcode_not_available))
                    }
                }
                Unit
            }
            2 -> {
                // A null count becomes 0 for badgeCount, while the label text formats the raw
                // value.
                val compareCount = value as Int?
                val count: Int = if (compareCount != null) {
                    compareCount
                } else {
                    0
                }
                activity.badgeCount = count
                (activity.binding as ActivityMainBinding).compareSticky.compareText.text =
                    activity.getString(R.string.view_compare_list, compareCount?.toString())
                (activity.binding as ActivityMainBinding).compareSticky.root
                    .setOnClickListener(MainClickListener(activity, 1))
                val currentId = activity.navController.currentDestination?.id
                // These are the same three destinations the navigation listener uses for the
                // compare sticky bar.
                if (currentId == R.id.shopFragment || currentId == R.id.productsByMostCompared || currentId == R.id.homeFragment) {
                    activity.updateBadgeVisibility()
                } else {
                    (activity.binding as ActivityMainBinding).compareSticky.root.visibility = View.GONE
                }
                Unit
            }
            3 -> {
                val cartCount = value as Int?
                val countView = (activity.binding as ActivityMainBinding).fabCart.cartCount
                // A null count counts as 0. For example, 3 shows "3", while 0 or null hides the
                // count view.
                if ((cartCount ?: 0) > 0) {
                    countView.text = "${cartCount}"
                    countView.visibility = View.VISIBLE
                } else {
                    countView.visibility = View.GONE
                }

                val currentHasItems = ((cartCount ?: 0) > 0)
                // The stored flag is rewritten only when the has-items state flips. For example,
                // going from 2 to 5 writes nothing, while 0 to 1 writes true and 1 to 0 writes
                // false.
                val lastKnownHasItems = activity.sharedPrefLazy.value.getBoolean2("last_known_cart_count")
                if (currentHasItems != lastKnownHasItems) {
                    activity.sharedPrefLazy.value.putBoolean2(
                        "last_known_cart_count",
                        ((cartCount ?: 0) > 0)
                    )
                }
                Unit
            }
            else -> {
                // Back handling: the current and previous destination ids decide where back goes.
                val currentId = activity.navController.currentDestination?.id

                val previousId = activity.navController.previousBackStackEntry?.destination?.id

                val orderDestinations = listOf(
                    R.id.orderCompletedFragment,
                    R.id.orderDetailsFragment,
                    R.id.orderConfirmedFragment,
                )
                if (activity.viewModel.isUpdating.value) {
                    // A null previousId is not in the list, so that case falls through to the next
                    // check.
                    if (currentId != null && currentId == R.id.orderInputFragment && previousId in orderDestinations) {
                        activity.navController.navigate(2131296391)
                    } else if (currentId != null && currentId == R.id.orderNotInRangeFragment) {
                        activity.navController.navigate(2131296391)
                    } else {
                        activity.navController.navigateUp()
                    }
                } else {
                    // Outside an update, back from any of these four destinations selects the
                    // brands tab instead of popping.
                    if ((currentId != null && currentId == R.id.orderInputFragment) ||
                        (currentId != null && currentId == R.id.cartFragment) ||
                        (currentId != null && currentId == R.id.homeFragment) ||
                        (currentId != null && currentId == R.id.savedAddressFragment)
                    ) {
                        activity.selectTab(R.id.brands)
                    } else {
                        activity.navController.navigateUp()
                    }
                }
                Unit
            }
        }
        return result
    }
}
