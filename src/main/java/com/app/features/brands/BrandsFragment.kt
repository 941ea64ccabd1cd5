/*
 * Hosts the brands screen in an MVI fragment. It gets a LetterBrandsViewModel lazily, sends it a
 * start event on first creation and draws each BrandsState through BrandsContent in Compose. UI
 * events go back to the view model via setEvent. A NavigateToViewBrandProduct effect opens the
 * category page filtered by that brand.
 */
package com.app.features.brands

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.dispatch2.ActionBrandsToCategoryPage
import brandlist.HolderFactory
import app.dispatch2.LetterBrandsViewModel
import app.dispatch2.ViewModelInitializer
import app.ui.brandoffers.BrandsEvent
import app.ui.brandoffers.LoadMoreDisabled as BrandsEventStart
import app.ui.brandoffers.BrandsState
import app.ui.brandoffers.NavigateToViewBrandProduct
import com.app.core.enums.ProductPageMode
import app.ui.util.AppUiHelpers
import app.navigation.NavigationUtils
import app.analytics.AnalyticsTracker as GiftCardCommon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cart4.BaseViewModel
import app.actions.MviFragment
import kotlin.NoWhenBranchMatchedException

class BrandsFragment : MviFragment<BrandsState, BrandsEvent, NavigateToViewBrandProduct>() {
  /**
   * Created on first access with no locking, through ViewModelInitializer and HolderFactory.
   */
  private val viewModel: LetterBrandsViewModel by lazy(
    mode = LazyThreadSafetyMode.NONE,
    initializer = ViewModelInitializer(0, this, HolderFactory<Any>(this, 1))
  )
  /**
   * Built under a lock on first access; handleEffect touches it before navigating.
   */
  private val analytics: GiftCardCommon by lazy(
    mode = LazyThreadSafetyMode.SYNCHRONIZED,
    initializer = HolderFactory(this, 0)
  )

  @Composable
  override fun renderContent(state: BrandsState) {
    renderComposable(state)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only a fresh creation sends the start event, so recreation from saved state does not start
    // loading again.
    if (savedInstanceState == null) {
      viewModel.setEvent(BrandsEventStart)
    }
  }

  override fun getViewModel(): BaseViewModel = viewModel

  public override fun handleEffect(effect: NavigateToViewBrandProduct) {
    when (effect) {
      is NavigateToViewBrandProduct -> {
        // Forces creation of the lazily held helper.
        analytics
        // The brand's id, urlKey and name go with BY_BRAND mode, so the category page lists
        // products of that brand.
        NavigationUtils.navigate(
          AppUiHelpers.findNavController(this@BrandsFragment),
          ActionBrandsToCategoryPage(
            effect.appBrand.id,
            effect.appBrand.urlKey,
            effect.appBrand.name,
            ProductPageMode.BY_BRAND
          )
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /** The brands screen; the setEvent reference is kept for as long as the view model is the same. */
  @Composable
  fun renderComposable(state: BrandsState) {
    val modifier: Modifier = Modifier.fillMaxSize()
    val brandsViewModel = viewModel
    BrandsContent(state, remember(brandsViewModel) { brandsViewModel::setEvent }, modifier)
  }
}
