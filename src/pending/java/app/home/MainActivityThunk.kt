/*
 * Runs one of the main activity's deferred actions, chosen by index. Index 0 returns the
 * NavController of the main nav host fragment. Index 1 requests the notification permission. Index
 * 2 acts on the cart badge state. Any other index navigates to a raw destination id. Only index 0
 * yields a value other than Unit.
 */
package app.home

import androidx.navigation.fragment.NavHostFragment
import cart.CartCache
import com.app.R
import com.app.features.main.MainActivity
import common.CartBadgeState
import java.util.ArrayList
import models.CartItemRequest
import requests.launchRequest

// The index selects which of the activity's deferred actions this instance runs.
class MainActivityThunk(val activity: MainActivity, val index: Int) : () -> Any {
    override fun invoke(): Any {
        val result: Any = when (index) {
            0 -> {
                // The cast throws if mainNavHost is missing or is not a NavHostFragment.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
                fragment.navController
            }
            1 -> {
                activity.notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                Unit
            }
            2 -> {
                when (activity.stateHolder.cartBadgeState) {
                    CartBadgeState.BURST -> {
                        // In the BURST state, the quick user screen is opened.
                        activity.navController.navigate(R.id.quickUserFragment)
                    }
                    CartBadgeState.DISCOUNT -> {
                        val viewModel = activity.viewModel
                        val userId = viewModel.userSession.userId
                        // Without a user id nothing is sent and isLoading stays unchanged.
                        if (userId != null) {
                            viewModel.isLoading.value = true
                            val repository = viewModel.cartRepository
                            val requests = ArrayList<CartItemRequest>()
                            // Builds one request per cached cart item; items with a null quantity
                            // or product id are skipped. For example, quantity 2 becomes 2.0 and
                            // keeps the item's variant.
                            for (item in CartCache.items.values) {
                                val quantity = item.quantity?.toDouble()
                                val productId = if (quantity != null) item.productId else null
                                val request = if (quantity != null && productId != null) {
                                    CartItemRequest(productId, quantity, null, item.variant)
                                } else {
                                    null
                                }
                                if (request != null) {
                                    requests.add(request)
                                }
                            }
                            // Sends the whole list in one sync call, with MainViewModelCallback
                            // codes 2 and 3 as its two callbacks.
                            viewModel.launchRequest(
                                repository.api.syncCart(userId, requests),
                                MainViewModelCallback(viewModel, 2),
                                MainViewModelCallback(viewModel, 3)
                            )
                        }
                    }
                    // A null badge state does nothing.
                    null -> {
                    }
                }
                Unit
            }
            else -> {
                activity.navController.navigate(2131296391)
                Unit
            }
        }
        return result
    }
}
