/*
 * Runs the collection in CollectUiStateLambda only while the fragment's view lifecycle is at least
 * STARTED.
 */
package app.giftcards.dortebex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.giftcards.dortebex.DorteBexFragment

public class CollectViewLifecycleLambda(
  private val `$this_lifecycleScope`: DorteBexFragment,
) {
  public suspend operator fun invoke(): Unit {
    // repeatOnLifecycle cancels the block when the view drops below STARTED and starts a new
    // collection on the next start, so no updates reach a stopped view.
    `$this_lifecycleScope`.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      CollectUiStateLambda(`$this_lifecycleScope`).invoke()
    }
  }
}
