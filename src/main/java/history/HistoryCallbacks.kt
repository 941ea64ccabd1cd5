package history

import com.app.features.giftcards.main.GiftCardFragment
import navigation.AppNavigator
import org.koin.android.ext.android.get

/**
 * Run as a load starts: kind 1 (the first page) shows the loading state, kind 0 (a further page)
 * marks the loaded history as loading more.
 */
class ErrorCallback(private val viewModel: HistoryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.setState { History(loading = true) }
            else -> viewModel.stateHolder.updateState { state ->
                if (state is History) state.copy(loadingMore = true) else state
            }
        }
    }
}

/** The history fragment's lazies by kind: 0 the navigator (from Koin), 1 the fragment that owns the view model. */
class HistoryInitializer(@JvmField val owner: GiftCardFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.get<AppNavigator>()
        1 -> owner
        else -> throw IllegalArgumentException()
    }
}
