package com.app.features.brands

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.dispatch2.ActionBrandsToCategoryPage
import app.dispatch2.DispatchFunction1
import app.dispatch2.DispatchFunction2
import brandlist.HolderFactory
import app.dispatch2.LetterBrandsViewModel
import app.dispatch2.ViewModelInitializer
import app.ui.helpers.AppUtilities
import app.ui.helpers.showPaymentState
import app.ui.brandoffers.BrandsEvent
import brandstate.BrandsEventStart
import app.ui.brandoffers.BrandsState
import app.ui.brandoffers.NavigateToViewBrandProduct
import com.app.core.enums.ProductPageMode
import app.ui.util.AppUiHelpers
import app.navigation.NavigationUtils
import navigators.GiftCardCommon
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import runtime.UiComposer
import runtime.UiComposerImpl
import screenmodel.BaseViewModel
import app.actions.MviFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KFunction

class BrandsFragment : MviFragment<BrandsState, BrandsEvent, NavigateToViewBrandProduct>() {
  /**
   * NONE skips locking, so this must only be read from the main thread.
   */
  private val viewModel: LetterBrandsViewModel by lazy(
    mode = LazyThreadSafetyMode.NONE,
    initializer = ViewModelInitializer(0, this, HolderFactory(this, 1))
  )
  private val analytics: GiftCardCommon by lazy(
    mode = LazyThreadSafetyMode.SYNCHRONIZED,
    initializer = HolderFactory(this, 0)
  )

  override fun renderContent(
    state: BrandsState,
    composer: UiComposer?
  ) {
    renderComposable(state, composer, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on first creation; after restoring from saved state the start event is not sent again.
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

  fun renderComposable(
    state: BrandsState,
    composer: UiComposer?,
    changed: Int
  ) {
    val composerImpl = ((composer) as UiComposerImpl)
    composerImpl.startRestartGroup(632496715)
    val fragment = this
    var dirty = changed
    // State change bits: 4 means changed, 2 means unchanged.
    dirty = dirty or (if (composerImpl.changed(state))
      4
    else
      2)
    // Fragment change bits: 32 means changed, 16 means unchanged.
    dirty = dirty or (if (composerImpl.changedInstance(fragment))
      32
    else
      16)
    // Skip when neither the state nor the fragment changed.
    if (dirty and 19 == 18 && composerImpl.isSkipping()) {
      composerImpl.skipToGroupEnd()
    } else {
      val modifier: Modifier = Modifier.fillMaxSize()
      val brandsViewModel = fragment.viewModel
      composerImpl.startReplaceGroup(5004770)
      val invalid = composerImpl.changedInstance(brandsViewModel)
      var rememberedValue: Any?
      rememberedValue = composerImpl.rememberedValue()
      // The setEvent reference is rebuilt only for a new view model instance or when nothing is
      // remembered yet.
      if (invalid || (rememberedValue === ComposerEmpty.Empty)) {
        val value = DispatchFunction1(
          1, brandsViewModel, LetterBrandsViewModel::class.java, "setEvent",
          "setEvent(Lcom/app/base/viewmodel/mvi/ViewEvent;)V", 0, 0
        )
        composerImpl.updateRememberedValue(value)
        rememberedValue = value
      }
      val function = rememberedValue as KFunction<*>
      composerImpl.end(false)
      // Mask 14 passes on only the state's change bits.
      AppUtilities.showPaymentState(
        state, function as Function1<Any?, Unit>,
        modifier, composerImpl, dirty and 14 or 384
      )
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
      // Re-runs this function with the original changed flags and state.
      endRestartGroup.block = DispatchFunction2(this, changed, 0, state)
    }
  }
}
