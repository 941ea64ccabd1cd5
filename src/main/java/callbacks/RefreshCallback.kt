package callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.BaseBindingFragment

/** Pull-to-refresh of a screen: [kind] 28 is the notifications list, which loads again through its retry. */
class RefreshCallback(val fragment: BaseBindingFragment<*>, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.retryAction()
    }
}
