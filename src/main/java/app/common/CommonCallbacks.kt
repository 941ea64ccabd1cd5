package app.common

import app.cart4.BaseViewModel
import app.cart4.ViewState
import app.giftcards.dortebex.FeatureStateConfigurator

/** View-model callbacks told apart by kind; 3 runs as the gift-card new-card payment starts: the loading state. */
class CommonCallbacks(val viewModel: BaseViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.setState { FeatureStateConfigurator(2)(this) as ViewState }
        }
    }
}
