package com.app.features.store_locator

import app.actions.BaseBindingFragment
import app.util.CommonUtils

/** Shows a failure on [fragment] the way its base shows any mapped error. */
object ErrorHandler {
    fun handleErrors(fragment: BaseBindingFragment<*>, throwable: Throwable) =
        fragment.showError(CommonUtils.mapThrowable(throwable))
}
