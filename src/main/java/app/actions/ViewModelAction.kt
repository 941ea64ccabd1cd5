package app.actions

import app.viewmodel.AppBaseViewModel

/** A view model's answer to a call's response, by [kind]: 20, the out-of-stock sheet's reorder, keeps the server's reorder result. */
class ViewModelAction(private val viewModel: AppBaseViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
