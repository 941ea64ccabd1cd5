package app.common2

import android.content.ComponentCallbacks

/** [CommonUtils.getKoinInstance] as an extension, as the view-model initializers call it. */
fun ComponentCallbacks.getKoinInstance() = CommonUtils.getKoinInstance(this)
