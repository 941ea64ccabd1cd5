/*
 * Decides, from how many elements a list emission holds, whether to load the saved-cart flag or
 * open the address picker.
 */
package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer

class HomeCartCheckCollector(
    val viewModel: HomeViewModel
) : Consumer<List<*>> {
    override fun accept(t: List<*>) {
        // True only for exactly one element; an empty list or a list of two both post
        // OpenAddressPicker.
        when (t.count() <= 1 && !t.isEmpty()) {
            true -> {
                viewModel.cartLiveData.value = viewModel.preferences.getBoolean("has_saved_cart")
            }
            false -> {
                viewModel.postSideEffect(HomeBaseSideEffect.OpenAddressPicker)
            }
        }
    }
}
