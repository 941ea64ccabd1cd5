/*
 * Collects the fragment's view model state with a mode-0 FlowCollectorHandler, which shows or
 * hides the loading button for each emitted value.
 */
package app.giftcards.dortebex

import com.app.features.giftcards.dortebex.DorteBexFragment

public class CollectUiStateLambda(
  private val `$this_lifecycleScope`: DorteBexFragment,
) {
  public suspend operator fun invoke(): Unit {
    (`$this_lifecycleScope`.viewModel.value).stateFlow.value.collect(
      FlowCollectorHandler(
      `$this_lifecycleScope`,
      0,
    ))
  }
}
